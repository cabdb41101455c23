// Stand-in for com.appbrain.InterstitialBuilder (AppBrain SDK, not served). Only the members the app calls:
// it shows no ad, and show() reports the ad as done at once.
package com.appbrain;

import android.content.Context;

public class InterstitialBuilder {
    private Runnable onDoneCallback;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDoneCallback) {
        this.onDoneCallback = onDoneCallback;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        return this;
    }

    public boolean show(Context context) {
        if (onDoneCallback != null) onDoneCallback.run();
        return false;
    }
}
