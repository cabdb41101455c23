// Stand-in for com.mopub.mobileads.MoPubRewardedVideos (MoPub SDK, not served). Only the members the app calls:
// no video ever loads, so loads report failure, none is available and none plays or rewards.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        if (listener != null) listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return false;
    }

    public static void showRewardedVideo(String adUnitId) {
        if (listener != null) listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
    }
}
