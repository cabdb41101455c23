package app.rewards;

import com.mopub.common.MoPub;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Objects;

public final class RewardInitListener implements SdkInitializationListener {
    public final RewardVideoConfig config;

    public RewardInitListener(RewardVideoConfig config) {
        this.config = config;
    }


    @Override
    public final void onInitializationFinished() {
        // Runs once the ad SDK finishes starting up; the config must already hold a non-null
        // listener and ad unit id, or the load or onReady call below throws.
        RewardVideoConfig config = this.config;
        Objects.requireNonNull(config);
        PersonalInfoManager manager = MoPub.getPersonalInformationManager();
        boolean showConsent = manager != null && manager.shouldShowConsentDialog();
        // The consent dialog is only loaded when a manager exists and asks for it; loading
        // continues without waiting for consent.
        if (manager != null && showConsent) {
            manager.loadConsentDialog(new ConsentDialogCallback(config, manager));
        }

        // The listener is set before the first load so load and reward callbacks are not missed.
        MoPubRewardedVideos.setRewardedVideoListener(new RewardVideoListener(config));
        MoPubRewardedVideos.loadRewardedVideo(config.adUnitId);
        config.listener.onReady();
    }
}
