// Stand-in for com.mopub.mobileads.MoPubRewardedVideos (MoPub SDK, not served). Only the members the app calls:
// a loaded video is available once; showing it plays it to the end at once, grants one unit and closes.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;
    private static final Set<String> loaded = new HashSet<>();

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        loaded.add(adUnitId);
        // Every load succeeds at once here, while MoPub loads over the network and may report
        // onRewardedVideoLoadFailure later.
        if (listener != null) listener.onRewardedVideoLoadSuccess(adUnitId);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        if (listener == null) {
            return;
        }
        if (!loaded.remove(adUnitId)) {
            listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
            return;
        }
        listener.onRewardedVideoStarted(adUnitId);
        listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), MoPubReward.success("PAYBO", 1));
        listener.onRewardedVideoClosed(adUnitId);
    }
}
