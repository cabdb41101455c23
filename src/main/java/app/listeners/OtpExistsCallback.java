/*
 * Retrofit callback for a phone number lookup made before registration. A successful reply means
 * the number is already taken, and an alert is shown. Any other reply sends a verification code to
 * the pending number.
 */
package app.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import app.model.UserDetail;

import com.sylelix.paybook.paybookclub.activities.OTPActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpExistsCallback implements Callback<UserDetail> {
    public final OTPActivity activity;

    public OtpExistsCallback(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void onResponse(Call<UserDetail> call, Response<UserDetail> response) {
        // The lookup dialog is closed on every reply, before either branch runs.
        this.activity.lookupDialog.dismiss();
        // Only a 2xx reply counts as an existing number; an error code such as 404 is read as a
        // free number and goes on to sendVerificationCode.
        if (response.isSuccessful()) {
            new AlertDialog.Builder(this.activity).setTitle("Mobile Number Validation").setMessage("This mobile number already exists.").setPositiveButton(android.R.string.yes, NoOpDialogListener.instance).show();
            return;
        }
        OTPActivity otpActivity = this.activity;
        otpActivity.sendVerificationCode(otpActivity.pendingPhoneNumber);
    }

    @Override
    public void onFailure(Call<UserDetail> call, Throwable t) {
        // The progress dialog is closed and the user told, so the number can be sent again.
        this.activity.lookupDialog.dismiss();
        Toast.makeText(this.activity, "Please try again", Toast.LENGTH_LONG).show();
        t.printStackTrace();
    }
}
