package app.listeners;

import app.dialog.RegistrationProgressDialog;
import app.network.api.SuccessCallback;
import app.ui.binding.ButtonListBinding;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/**
 * Runs after the second selfie uploads: stores its path, advances the progress dialog,
 * then starts the next upload.
 */
public final class RegisterSecondUploadCallback implements SuccessCallback {
    /**
     * The same activity is passed from step to step, so every callback writes into one
     * registrationData.
     */
    public final RegistrationActivity activity;

    public RegisterSecondUploadCallback(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public final void onSuccess(String path) {
        RegistrationActivity registrationActivity = this.activity;
        // The path is saved before the next upload so it survives regardless of how that upload
        // ends.
        registrationActivity.registrationData.setSelfieImagePathUrl2(path);
        // The row pairs move in a fixed order across the chain: label one/two, title one/two,
        // five/six, seven/eight, then three/four for submission.
        RegistrationProgressDialog registrationProgressDialog = registrationActivity.progressDialog;
        ButtonListBinding successBinding = registrationProgressDialog.binding;
        // Marks the finished step's labels as done before the next step's labels show uploading.
        registrationProgressDialog.setSuccessState(successBinding.labelFive, successBinding.labelSix);
        // This is the same dialog binding read again; both reads refer to one object.
        ButtonListBinding uploadingBinding = registrationProgressDialog.binding;
        registrationProgressDialog.setUploadingState(uploadingBinding.labelSeven, uploadingBinding.labelEight);
        // Chains the pending upload; its result is handled by RegisterThirdUploadCallback.
        registrationActivity.uploadSelfie(registrationActivity.thirdImagePath, new RegisterThirdUploadCallback(registrationActivity));
    }
}
