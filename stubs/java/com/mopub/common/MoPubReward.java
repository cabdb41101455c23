// Stand-in for com.mopub.common.MoPubReward (MoPub SDK, not served). The stand-in never grants a reward.
package com.mopub.common;

public final class MoPubReward {
    private MoPubReward() {
    }
}
