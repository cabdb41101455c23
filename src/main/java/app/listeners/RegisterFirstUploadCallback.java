/*
 * Success step of the first selfie upload in registration. It stores the returned path, moves the
 * progress dialog on and starts the second upload.
 */
package app.listeners;

import app.dialog.RegistrationProgressDialog;
import app.network.api.SuccessCallback;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class RegisterFirstUploadCallback implements SuccessCallback {
    public final RegistrationActivity activity;

    @Override
    public final void onSuccess(String path) {
        RegistrationActivity registrationActivity = this.activity;
        registrationActivity.registrationData.setSelfieImagePathUrl(path);
        // The same returned path fills both selfie path fields of the registration data.
        registrationActivity.registrationData.setSelfieImagePathUrl1(path);
        RegistrationProgressDialog registrationProgressDialog = registrationActivity.progressDialog;
        // setSuccessState receives the titleOne and titleTwo views and setUploadingState the
        // labelFive and labelSix views, marking the finished stage and the one now running.
        registrationProgressDialog.setSuccessState(registrationProgressDialog.binding.titleOne, registrationProgressDialog.binding.titleTwo);
        registrationProgressDialog.setUploadingState(registrationProgressDialog.binding.labelFive, registrationProgressDialog.binding.labelSix);
        // The uploads are chained; RegisterSecondUploadCallback handles the next stage.
        registrationActivity.uploadSelfie(registrationActivity.secondImagePath, new RegisterSecondUploadCallback(registrationActivity));
    }

    public RegisterFirstUploadCallback(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }
}
