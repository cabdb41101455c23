package app.listeners;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.dialog.RegistrationProgressDialog;

/**
 * Starts the register upload chain. The first label pair is marked done, the title pair uploading,
 * then the first image is sent; each callback starts the next.
 */
public final class RegisterUploadRunnable implements Runnable {
    public final RegistrationActivity activity;

    @Override
    public final void run() {
        RegistrationActivity registrationActivity = this.activity;
        RegistrationProgressDialog progressDialog = registrationActivity.progressDialog;
        progressDialog.setSuccessState(progressDialog.binding.labelOne, progressDialog.binding.labelTwo);
        progressDialog.setUploadingState(progressDialog.binding.titleOne, progressDialog.binding.titleTwo);
        registrationActivity.uploadSelfie(registrationActivity.firstImagePath, new RegisterFirstUploadCallback(registrationActivity));
    }

    public RegisterUploadRunnable(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }
}
