/*
 * Checks the typed code, then signs in with a phone credential built from that code and the
 * activity's verificationId; OtpVerifyCallback receives the result.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;

import java.util.concurrent.Executor;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final OTPActivity activity;

    public OtpVerifyClickListener(OTPActivity oTPActivity) {
        activity = oTPActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPActivity activity = this.activity;
        String code = activity.binding.codeInput.getText().toString().trim();
        // Only the length is checked after trimming. " 123456 " passes as "123456", while "12345"
        // or "1234567" shows the toast and nothing is sent.
        if (code.equals("") || code.length() != 6) {
            Toast.makeText(activity, "Please enter valid code", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.sendingDialog = ProgressDialog.show(activity, "Verifying Code", "Please wait", true, false);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.verificationId, code);
        Task task = activity.firebaseAuth.signInWithCredential(credential);
        // The completion listener runs on the main thread, the same thread that showed
        // sendingDialog above.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnCompleteListener(executor, new OtpVerifyCallback(activity));
    }
}
