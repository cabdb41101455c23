package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;

import java.util.Objects;
import java.util.concurrent.Executor;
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
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Objects.requireNonNull(instance, "null reference");
        String phoneNumber = activity.fullPhoneNumber;
        // Converting seconds to seconds leaves 60 unchanged, which is within the 0–120 range
        // checked below.
        Long timeOut = TimeUnit.SECONDS.convert(60, TimeUnit.SECONDS);
        c.g.d.p.n callbacks = activity.phoneAuthCallbacks;
        ForceResendingToken toke = activity.resendToken;
        c.g.a.f.c.a_2.l(instance, "FirebaseAuth instance cannot be null");
        c.g.a.f.c.a_2.l(timeOut, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        c.g.a.f.c.a_2.l(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        c.g.a.f.c.a_2.l(activity, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        // A timeout below 0 or above 120 seconds throws before any request is sent.
        if (timeOut.longValue() < 0 || timeOut.longValue() > 120) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        // Fails here when phoneNumber is empty.
        c.g.a.f.c.a_2.i(phoneNumber, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        c.g.a.f.c.a_2.e(true, "You cannot require sms validation without setting a multi-factor session.");
        c.g.a.f.c.a_2.e(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");
        c.g.a.g.a_2.T(new c.g.d.p.m(instance, timeOut, callbacks, mainThread, phoneNumber, activity, toke, null, null, false));
        // After 60000 ms, or 60 s, OtpResendEnableRunnable runs; this matches the timeout.
        activity.resendHandler.postDelayed(new OtpResendEnableRunnable(activity), 60000);
    }
}
