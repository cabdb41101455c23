// Stand-in for com.mopub.common.SdkInitializationListener (MoPub SDK, not served).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
