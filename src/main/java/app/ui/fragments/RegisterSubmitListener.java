/*
 * Validates the password, gender and age step of registration. When every check passes, it stores
 * the values on the hosting RegistrationActivity's registrationData and moves on to the
 * "SelfieCamera" screen.
 */
package app.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class RegisterSubmitListener implements View.OnClickListener {
  public final AgeGenderFragment form;

  public RegisterSubmitListener(AgeGenderFragment form) {
    this.form = form;
  }

  @Override public final void onClick(View view) {
    AgeGenderFragment fragment = form;
    // Keeps the age label from its eleventh character on. substring requires the label to hold at
    // least ten characters, and this runs before any of the checks below.
    String age = fragment.ageGroupView.getText().toString().substring(10);
    String password = fragment.passwordView.getText().toString();
    String confirmPassword = fragment.confirmPwdView.getText().toString();
    // Checks run in order and stop at the first failure: empty password, empty confirmation,
    // gender placeholder, age placeholder, then mismatch. Only the first problem is shown to the
    // user.
    if (TextUtils.isEmpty(password)) {
      fragment.passwordView.requestFocus();
      fragment.passwordView.setError("This field required.");
    } else if (TextUtils.isEmpty(confirmPassword)) {
      fragment.confirmPwdView.requestFocus();
      fragment.confirmPwdView.setError("This field required.");
    } else if (fragment.selectedGender.equalsIgnoreCase("Select your gender")) {
      Toast.makeText(fragment.getContext(), "Select your gender.", Toast.LENGTH_LONG).show();
    } else if (fragment.ageGroupView.getText().toString().equalsIgnoreCase("Select your Age")) {
      Toast.makeText(fragment.getContext(), "Select your age.", Toast.LENGTH_LONG).show();
    } else if (password.equals(confirmPassword)) {
      // fragment.context is cast to RegistrationActivity, so this fragment must be hosted by that
      // activity.
      RegistrationActivity activity = (RegistrationActivity) fragment.context;
      String gender = fragment.selectedGender;
      activity.registrationData.setAge(age);
      activity.registrationData.setGender(gender);
      activity.registrationData.setPassword(password);
      activity.navigateTo("SelfieCamera");
    } else {
      fragment.confirmPwdView.requestFocus();
      fragment.confirmPwdView.setError("Please confirm the correct password.");
    }
  }
}
