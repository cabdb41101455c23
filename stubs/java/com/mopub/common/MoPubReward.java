// Stand-in for com.mopub.common.MoPubReward (MoPub SDK, not served): what a watched video grants.
package com.mopub.common;

public final class MoPubReward {
    private final String label;
    private final int amount;

    private MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public static MoPubReward success(String label, int amount) {
        return new MoPubReward(label, amount);
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Always true here, while MoPub's reward also has a failure form for which this is false.
     */
    public boolean isSuccessful() {
        return true;
    }
}
