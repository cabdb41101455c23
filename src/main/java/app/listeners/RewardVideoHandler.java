package app.listeners;

import app.api.ShowMoPubAd;
import app.rewards.RewardVideoConfig;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.mopub.mobileads.MoPubRewardedVideos;
import d.d.w.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the rewarded video for the activity's configured ad unit if one is ready, otherwise falls
 * back to an interstitial.
 */
public final class RewardVideoHandler implements c_2 {
    public final HomeActivity activity;

    @Override
    public final void h(Object message) {

        HomeActivity activity = this.activity;
        ShowMoPubAd showAd = (ShowMoPubAd) message;
        int i = HomeActivity.marker;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        RewardVideoConfig config = activity.rewardVideo;
        Boolean shown;
        // A missing config leaves shown null, which the check below treats the same as false, so
        // the interstitial path runs.
        if (config == null) {
            shown = null;
        } else {
            boolean hasRewardedVideo = MoPubRewardedVideos.hasRewardedVideo(config.adUnitId);
            if (hasRewardedVideo) {
                MoPubRewardedVideos.showRewardedVideo(config.adUnitId);
            }
            shown = hasRewardedVideo;
        }
        // Fall back to an interstitial when no rewarded video could be shown
        if (!Intrinsics.areEqual(shown, Boolean.TRUE)) {
            c.c.s adLoader = c.c.s.b();

            adLoader.d(c.c.m.a("YOUR_INTERSTITIAL_AD_ID"));
            adLoader.c(activity);
            adLoader.e(activity);
        }

    }

    public RewardVideoHandler(HomeActivity activity) {
        this.activity = activity;
    }
}
