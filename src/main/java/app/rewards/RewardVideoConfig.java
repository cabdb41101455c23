/*
 * Holds the ad unit id and the callback that reward events go to.
 */
package app.rewards;

import com.mopub.common.MoPubReward;

public class RewardVideoConfig {

    public String adUnitId;
    public RewardCallback listener;

    public interface RewardCallback {
        void onReady();

        void onRewarded(MoPubReward reward);
    }
}
