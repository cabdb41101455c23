package app.ads;

import com.appbrain.AdId;

/**
 * The interstitial placement an AdLoader shows, as an AppBrain ad id.
 */
public final class AdType {
    public final AdId adId;

    private AdType(AdId adId) {
        this.adId = adId;
    }

    public static AdType forPlacement(String placementId) {
        // Every call wraps the placement id in a new AdId.
        return new AdType(AdId.custom(placementId));
    }
}
