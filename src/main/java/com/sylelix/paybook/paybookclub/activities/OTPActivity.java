/*
 * Runs a phone-number check with Firebase Authentication. The screen opens in a number-entry
 * layout whose heading, button text and extra inputs depend on the "KEY_PURPOSE" intent extra.
 * sendVerificationCode asks Firebase to text a code to the number, and the shared
 * phoneAuthCallbacks object then does one of three things: it switches the layout to code entry
 * when the code is sent, signs in when verification completes on its own, or shows a toast when it
 * fails. sendVerificationCode relies on phoneAuthCallbacks, which only onCreate creates, so it
 * must not be called before onCreate has run.
 */
package com.sylelix.paybook.paybookclub.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.sylelix.paybook.paybookclub.R;
import app.ui.binding.PhoneInputBinding;
import app.listeners.CountryCodeChangeListener;
import app.listeners.OtpCloseClickListener;
import app.listeners.OtpResendClickListener;
import app.listeners.OtpSubmitListener;
import app.listeners.OtpVerifyCallback;
import app.listeners.OtpVerifyClickListener;
import app.ui.common.AppUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class OTPActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate; every view this class touches is reached through it.
     */
    public PhoneInputBinding binding;
    public FirebaseAuth firebaseAuth;

    /**
     * Built once in onCreate and passed to every verifyPhoneNumber request, so each send, resend
     * result or failure updates the same fields and views.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks phoneAuthCallbacks;

    public ProgressDialog sendingDialog;
    public ProgressDialog lookupDialog;

    public String confirmPhoneNumber;
    /**
     * Assigned only in onCodeSent, so it stays null until Firebase reports that a code was sent.
     */
    public String verificationId;
    /**
     * Null until onCodeSent stores the token Firebase returns with the sent code.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken = null;

    public String fullPhoneNumber, pendingPhoneNumber;

    public Handler resendHandler;

    /**
     * Read from the intent in onCreate; it may be null when the extra is absent.
     */
    public String purpose;

    /**
     * Expects the number with its country code but without a plus sign, since one is prefixed
     * here: for example "441234567890" becomes "+441234567890". The dialog is indeterminate and
     * not cancelable, so it stays on screen until a callback dismisses it.
     */
    public void sendVerificationCode(String number) {

        fullPhoneNumber = "+" + number;
        sendingDialog = ProgressDialog.show(this,
                "Sending Code", "please wait...", true, false);

        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(Objects.requireNonNull(FirebaseAuth.getInstance()))
                        .setPhoneNumber(fullPhoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(phoneAuthCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        // The request runs asynchronously; this method returns at once, and results arrive later
        // through phoneAuthCallbacks.
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, because setContentView attaches the root
        // view on the next line.
        binding = PhoneInputBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar can return null, so the home buttons are enabled only when an action
        // bar exists.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(new OtpCloseClickListener(this));

        binding.stats.setText(AppUtils.getStatsText(this));

        firebaseAuth = FirebaseAuth.getInstance();

        phoneAuthCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                sendingDialog.dismiss();

                // Hides every number-entry view and shows the code-entry views, so the same screen
                // moves to its second step.
                binding.instructions.setVisibility(View.GONE);
                binding.addmobile1wrapper1.setVisibility(View.GONE);
                binding.countryPicker.setVisibility(View.GONE);
                binding.addmobile1wrapper.setVisibility(View.GONE);
                binding.altCountryPicker.setVisibility(View.GONE);

                binding.codeInput.setVisibility(View.VISIBLE);
                binding.otpText.setVisibility(View.VISIBLE);
                binding.resendButton.setVisibility(View.VISIBLE);
                binding.mobileNumberLabel.setVisibility(View.VISIBLE);
                binding.mobileNumber.setVisibility(View.VISIBLE);

                // The shown number is copied from phoneInput, not from fullPhoneNumber, so it
                // carries no country code or leading plus sign.
                binding.mobileNumber.setText(binding.phoneInput.getText().toString().trim());
                binding.next.setText(R.string.next);

                verificationId = id;
                resendToken = token;

                // Replaces the OtpSubmitListener set in onCreate, so the next press of the same
                // button goes to a different handler once a code is out.
                binding.next.setOnClickListener(new OtpVerifyClickListener(OTPActivity.this));

                // A fresh Handler is made each time a code is sent, including after a resend.
                resendHandler = new Handler();
                binding.resendButton.setOnClickListener(new OtpResendClickListener(OTPActivity.this));

            }

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {

                String code = phoneAuthCredential.getSmsCode();
                // Verification can complete without an SMS code; its credential is signed in all the
                // same, and only the code field then stays empty.
                if (code != null) {

                    binding.codeInput.setText(code);
                }

                // Signs in with the delivered credential, which holds its own verification id,
                // so a completion that arrives before onCodeSent works too.
                Task<AuthResult> signInTask = firebaseAuth.signInWithCredential(phoneAuthCredential);
                signInTask.addOnCompleteListener(new OtpVerifyCallback(OTPActivity.this));

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Dismisses the dialog opened in sendVerificationCode so the user can correct the
                // number and try again.
                sendingDialog.dismiss();
                String message;
                // This message is the default for every failure type other than
                // FirebaseAuthInvalidCredentialsException, so the branch for
                // FirebaseTooManyRequestsException does not change what is shown.
                message = "Something went wrong. Please retry";

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    message = "Please enter valid phone number";
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    message = "Something went wrong. Please retry";
                }
                Toast.makeText(OTPActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        };

        // The first step's handler; onCodeSent swaps it out later.
        binding.next.setOnClickListener(new OtpSubmitListener(this));

        binding.countryPicker.setOnCountryChangeListener(new CountryCodeChangeListener(this));

        // "REGISTER" shows the alternate number input and picker. Any other non-null value shows
        // the forgot-password layout. A null purpose leaves the views as the layout inflated them.
        purpose = getIntent().getStringExtra("KEY_PURPOSE");
        if (purpose != null) {

            if (purpose.equals("REGISTER")) {
                binding.instructions.setVisibility(View.VISIBLE);
                binding.altPhoneInput.setVisibility(View.VISIBLE);

                binding.altCountryPicker.setVisibility(View.VISIBLE);

                binding.codeInput.setVisibility(View.GONE);
                binding.otpText.setVisibility(View.GONE);
                binding.resendButton.setVisibility(View.GONE);
                binding.mobileNumberLabel.setVisibility(View.GONE);
                binding.mobileNumber.setVisibility(View.GONE);
                // This text is hard-coded, while onCodeSent later sets the button text from
                // R.string.next.
                binding.next.setText("Next");
                binding.headingTv.setText("OTP (One Time Password) Verification");

            } else {
                binding.instructions.setVisibility(View.GONE);
                binding.altPhoneInput.setVisibility(View.GONE);

                binding.altCountryPicker.setVisibility(View.GONE);

                binding.codeInput.setVisibility(View.GONE);
                binding.otpText.setVisibility(View.GONE);
                binding.resendButton.setVisibility(View.GONE);
                binding.mobileNumberLabel.setVisibility(View.GONE);
                binding.mobileNumber.setVisibility(View.GONE);
                binding.next.setText("Send OTP");
                binding.headingTv.setText("Forget Password");
            }
        }

    }

}
