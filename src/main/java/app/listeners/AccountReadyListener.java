/*
 * Completes the registration progress dialog once the account call reports completion: it marks
 * the third and fourth labels as succeeded, hides the spinner, sets the subtitle to the ready
 * message and shows the confirm button so the user can go on.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.dialog.RegistrationProgressDialog;
import app.network.api.VoidCallback;

public final class AccountReadyListener implements VoidCallback {
    public final RegistrationActivity activity;

    public AccountReadyListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        RegistrationActivity registrationActivity = this.activity;
        RegistrationProgressDialog progressDialog = registrationActivity.progressDialog;
        progressDialog.setSuccessState(
                progressDialog.binding.labelThree, progressDialog.binding.labelFour
        );
        progressDialog.binding.progressBar.setVisibility(View.GONE);
        progressDialog.binding.subtitle.setText("Your account is ready");
        progressDialog.binding.confirmButton.setVisibility(View.VISIBLE);
    }
}
