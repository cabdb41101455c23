package app.listeners;

import app.dialog.RegistrationProgressDialog;
import app.network.api.SuccessCallback;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/**
 * After the second selfie uploads (SELFIE mode): marks its step done and the third as uploading, then
 * uploads the third selfie.
 */
public final class SelfieSecondUploadCallback implements SuccessCallback {

  public final RegistrationActivity activity;
  /**
   * Carried from SelfieFirstUploadCallback; nothing in this chain stores it in registrationData.
   */
  public final String firstSelfieUrl;

  @Override
  public final void onSuccess(String secondSelfieUrl) {
    RegistrationActivity activity = this.activity;
    String firstSelfieUrl = this.firstSelfieUrl;
    RegistrationProgressDialog progressDialog = activity.progressDialog;
    // Same row order as the register chain: five/six done, then seven/eight uploading.
    progressDialog.setSuccessState(progressDialog.binding.labelFive, progressDialog.binding.labelSix);
    progressDialog.setUploadingState(progressDialog.binding.labelSeven, progressDialog.binding.labelEight);
    // The second selfie's URL received here is passed on with the first so the next callback has both.
    activity.uploadSelfie(activity.thirdImagePath, new SelfieThirdUploadCallback(activity, firstSelfieUrl, secondSelfieUrl));
  }

  public SelfieSecondUploadCallback(RegistrationActivity activity, String firstSelfieUrl) {
    this.activity = activity;
    this.firstSelfieUrl = firstSelfieUrl;
  }
}
