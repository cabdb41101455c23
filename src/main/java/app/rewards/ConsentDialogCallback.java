/*
 * Shows the ad SDK's consent dialog as soon as it reports the dialog loaded, and only writes a
 * debug log line when loading fails.
 */
package app.rewards;

import android.util.Log;

import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;

public class ConsentDialogCallback implements ConsentDialogListener{
    public final PersonalInfoManager infoManager;

    public ConsentDialogCallback(RewardVideoConfig config, PersonalInfoManager manager) {
        this.infoManager = manager;
    }

    @Override
    public void onConsentDialogLoaded() {
        // Shows the dialog through the same PersonalInfoManager passed in at construction.
        infoManager.showConsentDialog();
    }

    @Override
    public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {
        Log.d("MO_PUB", "onConsentDialogLoadFailed: ");
    }
}
