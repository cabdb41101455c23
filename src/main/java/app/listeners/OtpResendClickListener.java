package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Sends the SMS code again with the saved resend token, then keeps the button disabled for 60
 * seconds.
 */
public final class OtpResendClickListener implements View.OnClickListener {
    public final OTPActivity activity;

    public OtpResendClickListener(OTPActivity oTPActivity) {
        this.activity = oTPActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPActivity activity = this.activity;
        activity.binding.resendButton.setEnabled(false);
        activity.binding.resendButton.setText("Please check your SMS");
        // Non-cancelable progress dialog; the phone auth callbacks are expected to close it.
        activity.sendingDialog = ProgressDialog.show(activity, "Resending Code", "please wait...", true, false);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Objects.requireNonNull(firebaseAuth, "null reference");
        String phoneNumber = activity.fullPhoneNumber;
        // Converting seconds to seconds leaves 60 unchanged, which is within the 0–120 range
        // that build() checks.
        Long timeOut = TimeUnit.SECONDS.convert(60, TimeUnit.SECONDS);
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = activity.phoneAuthCallbacks;
        ForceResendingToken token = activity.resendToken;
        // build() throws before any request is sent when phoneNumber is empty or the timeout is
        // outside 0–120 seconds; the callbacks run on the main thread.
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(phoneNumber)
                .setTimeout(timeOut, TimeUnit.SECONDS).setActivity(activity).setCallbacks(callbacks)
                .setForceResendingToken(token).build());
        // After 60000 ms, or 60 s, OtpResendEnableRunnable runs; this matches the timeout.
        activity.resendHandler.postDelayed(new OtpResendEnableRunnable(activity), 60000);
    }
}
