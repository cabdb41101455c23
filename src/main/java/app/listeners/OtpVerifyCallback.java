/*
 * Finishes OTP verification in OTPActivity once the Firebase task completes, and the sending
 * dialog is dismissed whatever the result. On success the activity's purpose picks the next
 * screen. For "REGISTER", the user JSON passed in the incoming intent is parsed, given the pending
 * phone number and forwarded to RegistrationActivity under KEY_USER. For any other purpose,
 * ConfirmPassActivity gets a value built from the country code and the phone input under "no".
 * Both paths pass the purpose on as KEY_PURPOSE and finish OTPActivity. On failure a toast tells a
 * wrong code apart from other errors.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.model.RegistrationData;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.activities.ConfirmPassActivity;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.util.Helpers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

/**
 * Handles completion of the OTP code verification in {@link OTPActivity}.
 */
public final class OtpVerifyCallback implements OnCompleteListener {
    public final OTPActivity otpActivity;

    public OtpVerifyCallback(OTPActivity activity) {
        this.otpActivity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        final OTPActivity activity = this.otpActivity;
        activity.sendingDialog.dismiss();

        if (task.isSuccessful()) {
            Intent nextIntent;
            String extraKey;
            String extraValue;

            if (activity.purpose.equals("REGISTER")) {
                extraKey = "KEY_USER";
                String userJson = activity.getIntent().getStringExtra("KEY_USER");
                // With no KEY_USER extra the method returns, leaving the user on the OTP screen
                // with the dialog already closed.
                if (userJson == null) {
                    return;
                }
                RegistrationData user = AppUtils.gson.fromJson(userJson, RegistrationData.class);
                user.setPhoneNo(activity.pendingPhoneNumber);
                nextIntent = new Intent(activity, RegistrationActivity.class);
                extraValue = user.toString();
            } else {
                nextIntent = new Intent(activity, ConfirmPassActivity.class);
                // The value starts with the picker's selected country code; Helpers.appendText
                // receives the phone input and this builder and returns the final string.
                StringBuilder builder = new StringBuilder().append(activity.binding.countryPicker.getSelectedCountryCode());
                extraValue = Helpers.appendText(activity.binding.phoneInput, builder);
                extraKey = "no";
            }

            nextIntent.putExtra(extraKey, extraValue);
            nextIntent.putExtra("KEY_PURPOSE", activity.purpose);
            activity.startActivity(nextIntent);
            activity.finish();
        } else {
            Object error = task.getException();

            // FirebaseAuthInvalidCredentialsException marks a rejected code; any other exception,
            // or a null one, gets the retry message.
            String message = error instanceof FirebaseAuthInvalidCredentialsException
                    ? "Please enter valid code"
                    : "Something went wrong. Please retry";

            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

}
