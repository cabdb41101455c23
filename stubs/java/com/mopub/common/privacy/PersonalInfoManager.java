// Stand-in for com.mopub.common.privacy.PersonalInfoManager (MoPub SDK, not served): no consent dialog exists,
// so none is asked for and a load reports failure.
package com.mopub.common.privacy;

import com.mopub.mobileads.MoPubErrorCode;

public class PersonalInfoManager {
    public boolean shouldShowConsentDialog() {
        return false;
    }

    public void loadConsentDialog(ConsentDialogListener listener) {
        listener.onConsentDialogLoadFailed(MoPubErrorCode.NO_FILL);
    }

    public boolean showConsentDialog() {
        return false;
    }
}
