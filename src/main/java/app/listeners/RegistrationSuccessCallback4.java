package app.listeners;

import app.dialog.RegistrationProgressDialog;
import app.network.api.SuccessCallback;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/**
 * First success step of registration: marks the progress dialog's first two steps, then continues
 * with the stored registration data.
 */
public final class RegistrationSuccessCallback4 implements SuccessCallback {

  public final RegistrationActivity activity;
  public final String phone;

  @Override
  public final void onSuccess(String countryId) {
    RegistrationActivity activity = this.activity;
    String phone = this.phone;
    RegistrationProgressDialog progressDialog = activity.progressDialog;
    progressDialog.updateFirstStep(progressDialog.binding.firstStepView, progressDialog.binding.firstStepLabel);
    progressDialog.updateSecondStep(progressDialog.binding.secondStepView, progressDialog.binding.secondStepLabel);
    // The country id received here is passed on with the phone so the next callback has both.
    activity.continueRegistration(activity.registrationData, new RegistrationSuccessCallback2(activity, phone, countryId));
  }

  public RegistrationSuccessCallback4(RegistrationActivity activity, String phone) {
    this.activity = activity;
    this.phone = phone;
  }
}
