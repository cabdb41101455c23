package app.ads;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;

/**
 * Thin wrapper over the AppBrain interstitial: preloads it and, once a shown ad is done, runs
 * onClosed.
 */
public final class AdLoader {
    private final InterstitialBuilder builder = InterstitialBuilder.create();
    public Runnable onClosed;

    /** One loader per screen, so each screen's onClosed stays its own. */
    public static AdLoader create() {
        return new AdLoader();
    }

    public void setAdType(AdType adType) {
        builder.setAdId(adType.adId);
    }

    public void load(Activity activity) {
        builder.preload(activity);
    }

    public void show(Activity activity) {
        // The callback is set at show time, so whatever onClosed holds then is used, including
        // null.
        builder.setOnDoneCallback(onClosed);
        builder.show(activity);
    }
}
