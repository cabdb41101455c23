package app.listeners;

import android.widget.Toast;

import app.dialog.RegistrationProgressDialog;
import app.model.PhoneNumberParts;
import app.network.api.SuccessCallback;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.network.ApiClientFactory;

public final class SelfieThirdUploadCallback implements SuccessCallback {
    public final RegistrationActivity activity;
    public final String firstName;
    public final String lastName;

    @Override
    public final void onSuccess(String str) {
        RegistrationActivity registrationActivity = this.activity;
        String firstName = this.firstName;
        String lastName = this.lastName;
        RegistrationProgressDialog progressDialog = registrationActivity.progressDialog;
        progressDialog.setSuccessState(progressDialog.binding.labelSeven, progressDialog.binding.labelEight);
        progressDialog.setUploadingState(progressDialog.binding.labelThree, progressDialog.binding.labelFour);
        String string = registrationActivity.preferences.getString("no", (String) null);
        if (string == null) {
            Toast.makeText(registrationActivity, "Please try again", 1).show();
        } else {
            ApiClientFactory.create("https://api.service.example:8081/").setThreeSelfies(new PhoneNumberParts(firstName, lastName, str, string)).enqueue(new ThreeSelfiesCallback(registrationActivity));
        }
    }

    public SelfieThirdUploadCallback(RegistrationActivity registrationActivity, String firstName, String lastName) {
        this.activity = registrationActivity;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
