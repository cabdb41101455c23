/*
 * Receives the uploaded path of the third selfie, stores it as selfieImagePathUrl3 in the
 * activity's registration data, and moves the progress dialog from the upload step to the account
 * step. It then posts the whole registration data through the API. The reply goes to
 * RegistrationKeyCallback, which is given AccountReadyListener and RegistrationMessageListener as
 * its two handlers.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.dialog.RegistrationProgressDialog;
import app.network.api.SuccessCallback;
import app.network.ApiClientFactory;

/**
 * Last upload step of registration: takes the upload result, marks that step done, then submits the
 * registration.
 */
public final class RegisterThirdUploadCallback implements SuccessCallback {
    public final RegistrationActivity activity;

    public RegisterThirdUploadCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String path) {
        RegistrationActivity activity = this.activity;
        // This must be set before postUser below, because that call sends this same
        // registrationData object.
        activity.registrationData.setSelfieImagePathUrl3(path);
        RegistrationProgressDialog dialog = activity.progressDialog;
        dialog.setSuccessState(dialog.binding.labelSeven, dialog.binding.labelEight);
        dialog.setUploadingState(dialog.binding.labelThree, dialog.binding.labelFour);

        final AccountReadyListener onSuccess = new AccountReadyListener(activity);
        final RegistrationMessageListener onError = new RegistrationMessageListener(activity);

        ApiClientFactory.create("https://api.app.example:8081/")
                .postUser(activity.registrationData)
                .enqueue(new RegistrationKeyCallback(activity, onSuccess, onError));
    }
}
