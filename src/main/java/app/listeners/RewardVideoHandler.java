/*
 * Reacts to a show-ad event on the home screen. It shows a rewarded video when one is loaded for
 * the configured ad unit. Otherwise it loads and shows an interstitial.
 */
package app.listeners;

import app.api.ShowMoPubAd;
import app.rewards.RewardVideoConfig;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.mopub.mobileads.MoPubRewardedVideos;
import io.reactivex.functions.Consumer;
import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoHandler implements Consumer {
    public final HomeActivity activity;

    @Override
    public final void accept(Object message) {

        HomeActivity activity = this.activity;
        // The event object is cast so that a wrong type fails fast, but none of its contents are
        // read.
        ShowMoPubAd showAd = (ShowMoPubAd) message;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        RewardVideoConfig config = activity.rewardVideo;
        Boolean shown;
        // With no reward-video config, shown stays null, and null leads to the interstitial the
        // same way false does.
        if (config == null) {
            shown = null;
        } else {
            // showRewardedVideo is called only after hasRewardedVideo reports a video ready for
            // the same ad unit.
            boolean hasRewardedVideo = MoPubRewardedVideos.hasRewardedVideo(config.adUnitId);
            if (hasRewardedVideo) {
                MoPubRewardedVideos.showRewardedVideo(config.adUnitId);
            }
            shown = hasRewardedVideo;
        }
        // Fall back to an interstitial when no rewarded video could be shown
        if (!Intrinsics.areEqual(shown, Boolean.TRUE)) {
            // A new interstitial builder is created on each fallback, and preload and show are
            // called back to back on it.
            InterstitialBuilder adLoader = InterstitialBuilder.create();

            adLoader.setAdId(AdId.custom("YOUR_INTERSTITIAL_AD_ID"));
            adLoader.preload(activity);
            adLoader.show(activity);
        }

    }

    public RewardVideoHandler(HomeActivity activity) {
        this.activity = activity;
    }
}
