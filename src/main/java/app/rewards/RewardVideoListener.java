/*
 * Reacts to rewarded-video events from the ad SDK. When a video closes it asks for the next video
 * for the configured ad unit. When a video completes it passes the reward to the config's
 * callback. The other events are ignored.
 */
package app.rewards;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

public class RewardVideoListener implements MoPubRewardedVideoListener {
    public final RewardVideoConfig config;

    public RewardVideoListener(RewardVideoConfig config) {
        this.config = config;
    }

    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {

    }

    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {

    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {

    }

    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {

    }

    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        // Loads using config.adUnitId instead of the closed unit's id, so the next video is always
        // for the configured unit.
        MoPubRewardedVideos.loadRewardedVideo(config.adUnitId);
    }

    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
        // The config's listener must be non-null, or this call throws.
        config.listener.onRewarded(reward);
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {

    }
}
