package app.ui.fragments;

import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/**
 * Runs on the UI thread when a selfie fails its face check: closes the steps dialog and shows why.
 */
public final class ShowErrorRunnable implements Runnable {
    public final SelfieFragment fragment;
    public final String error;

    public ShowErrorRunnable(SelfieFragment fragment, String error) {
        this.fragment = fragment;
        this.error = error;
    }

    /**
     * The fragment's context must be a RegistrationActivity. Any other context throws
     * ClassCastException, and no alert is shown.
     */
    @Override
    public final void run() {
        ((RegistrationActivity) fragment.context).progressDialog.dismiss();
        AppUtils.showAlertWithOptionalInstall(fragment.context, "Selfie Process", error, false);
    }
}
