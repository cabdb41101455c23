// Stand-in for com.mopub.mobileads.MoPubErrorCode (MoPub SDK, not served). Only the codes the stand-ins report.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    VIDEO_NOT_AVAILABLE
}
