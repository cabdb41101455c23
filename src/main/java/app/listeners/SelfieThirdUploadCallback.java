package app.listeners;

import android.widget.Toast;

import app.dialog.RegistrationProgressDialog;
import app.model.PhoneNumberParts;
import app.network.api.SuccessCallback;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.network.ApiClientFactory;

/**
 * Last step of the selfie chain. It sends only the three URLs and the stored phone number, not the
 * full registrationData.
 */
public final class SelfieThirdUploadCallback implements SuccessCallback {
    public final RegistrationActivity activity;
    public final String firstSelfieUrl;
    public final String secondSelfieUrl;

    @Override
    public final void onSuccess(String thirdSelfieUrl) {
        RegistrationActivity registrationActivity = this.activity;
        String firstSelfieUrl = this.firstSelfieUrl;
        String secondSelfieUrl = this.secondSelfieUrl;
        RegistrationProgressDialog progressDialog = registrationActivity.progressDialog;
        progressDialog.setSuccessState(progressDialog.binding.labelSeven, progressDialog.binding.labelEight);
        progressDialog.setUploadingState(progressDialog.binding.labelThree, progressDialog.binding.labelFour);
        // The preference "no" is read with a null default. When it is absent, the URLs are not
        // sent and labelThree/labelFour stay in the uploading state.
        String phoneNo = registrationActivity.preferences.getString("no", null);
        if (phoneNo == null) {
            Toast.makeText(registrationActivity, "Please try again", Toast.LENGTH_LONG).show();
        } else {
            // PhoneNumberParts takes the URLs in upload order and the phone number last;
            // ThreeSelfiesCallback handles the reply.
            ApiClientFactory.create("https://api.service.example:8081/").setThreeSelfies(new PhoneNumberParts(firstSelfieUrl, secondSelfieUrl, thirdSelfieUrl, phoneNo)).enqueue(new ThreeSelfiesCallback(registrationActivity));
        }
    }

    public SelfieThirdUploadCallback(RegistrationActivity registrationActivity, String firstSelfieUrl, String secondSelfieUrl) {
        this.activity = registrationActivity;
        this.firstSelfieUrl = firstSelfieUrl;
        this.secondSelfieUrl = secondSelfieUrl;
    }
}
