package com.sylelix.paybook.paybookclub.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sylelix.paybook.paybookclub.R;

import java.io.File;

import app.api.AppPreferences;
import app.dialog.RegistrationProgressDialog;
import app.listeners.RegistrationCloseClickListener;
import app.listeners.RegistrationHolder;
import app.listeners.RegistrationPathCallback;
import app.model.RegistrationData;
import app.network.ApiClientFactory;
import app.network.api.SuccessCallback;
import app.network.api.UploadCallback;
import app.ui.common.AppUtils;
import app.ui.common.ProgressiveFileBody;
import app.ui.fragments.AgeGenderFragment;
import app.ui.fragments.SelfieFragment;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sign-up after the OTP check (KEY_PURPOSE "REGISTER": age, gender and password, then three selfies) or a member's
 * three selfies (KEY_PURPOSE "SELFIE", FRAGMENT "SelfieCamera"). The selfies are uploaded one after another through
 * the Registration* callbacks, which move the steps dialog on.
 */
public class RegistrationActivity extends AppCompatActivity {
    public static int DEFAULT_MODE = 0;

    /** The steps dialog of the selfie checks and uploads; profileDialog is the wait dialog of the skip button. */
    public RegistrationProgressDialog progressDialog;
    public ProgressDialog profileDialog;
    public SharedPreferences preferences;
    /** The account being registered (KEY_USER): the form's age, gender and password, then the selfie URLs. */
    public RegistrationData registrationData;
    public String firstImagePath, secondImagePath, thirdImagePath;
    public String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        preferences = AppPreferences.getInstance().preferences;
        mode = getIntent().getStringExtra("KEY_PURPOSE");
        // Home and the account screen open the selfie camera without a purpose: a pending user's selfie update.
        if (mode == null && "SelfieCamera".equals(getIntent().getStringExtra("FRAGMENT"))) {
            mode = "SELFIE";
        }
        String user = getIntent().getStringExtra("KEY_USER");
        // Without KEY_USER the default data is used, and its phone number is what
        // finishRegistration stores.
        registrationData = user != null ? new Gson().fromJson(user, RegistrationData.class) : RegistrationData.createDefault();
        findViewById(R.id.close).setOnClickListener(new RegistrationCloseClickListener(this));
        // After recreation the fragment manager restores the current step. Navigating again would
        // replace it and lose that step's state.
        if (savedInstanceState == null) {
            navigateTo(getIntent().getStringExtra("FRAGMENT"));
        }
    }

    /** "SelfieCamera" opens the three selfies; any other screen the age, gender and password form. */
    public void navigateTo(String screen) {
        // Null and any unknown name also open AgeGenderFragment.
        Fragment fragment = "SelfieCamera".equals(screen) ? new SelfieFragment() : new AgeGenderFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.registration_container, fragment).commit();
    }

    /** Uploads one selfie; RegistrationPathCallback hands the stored picture's path to successCallback. */
    public void uploadSelfie(String path, SuccessCallback successCallback) {
        File file = new File(path);
        // ProgressiveFileBody reports the upload's progress to RegistrationHolder while the body
        // is written.
        RequestBody image = new ProgressiveFileBody(file, MediaType.parse("image/*"), new RegistrationHolder(this));
        ApiClientFactory.create("https://api.service.example:8081/")
                .postImage(MultipartBody.Part.createFormData("image", file.getName(), image),
                        RequestBody.create(MediaType.parse("text/plain"), "SELFIE"))
                .enqueue(new RegistrationPathCallback(this, new RegistrationUploadCallback(this, successCallback)));
    }

    /** The steps dialog's button once the account is ready. */
    public void proceedRegistration() {
        // Expects the steps dialog to be showing. It is dismissed before the activity finishes, so
        // its window does not outlive it.
        progressDialog.dismiss();
        finishRegistration();
    }

    /** The number marks the user as signed in: the splash then goes Home, and a later selfie update finds the user. */
    public void finishRegistration() {
        // apply writes to disk later, but the in-memory value is visible at once, so Home reads
        // the new number.
        preferences.edit().putString("no", registrationData.getPhoneNo()).apply();
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing keeps Back from returning into the registration steps.
        finish();
    }

    /** The server refused the registration: its message. */
    public void showMessage(String message) {
        // Expects progressDialog to be set, unlike showError, which checks both dialogs for null.
        progressDialog.dismiss();
        AppUtils.showAlertWithOptionalInstall(this, "Uh-oh!", message, false);
    }

    /** The registration request failed on the network (message is null). */
    public void showError(String message) {
        // Either dialog may be absent, depending on which flow failed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (profileDialog != null) {
            profileDialog.dismiss();
        }
        AppUtils.showGenericError(this);
    }

    /** Where one upload's result goes: the next step, and the context of the slow-connection toast. */
    public static class RegistrationUploadCallback implements UploadCallback {
        /**
         * Kept as a Context because the slow-connection toast needs one.
         */
        public final Context activity;
        public final SuccessCallback successCallback;

        public RegistrationUploadCallback(RegistrationActivity activity, SuccessCallback successCallback) {
            this.activity = activity;
            this.successCallback = successCallback;
        }
    }
}
