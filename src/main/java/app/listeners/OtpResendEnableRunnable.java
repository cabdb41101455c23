/*
 * Enables the OTP resend button again and restores its label to the resend-OTP text. It changes
 * views, so it must run on the main thread, for example through a Handler post.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;

public final class OtpResendEnableRunnable implements Runnable {
   public final OTPActivity activity;

   public OtpResendEnableRunnable(OTPActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      OTPActivity activity = this.activity;
      activity.binding.resendButton.setEnabled(true);
      activity.binding.resendButton.setText(R.string.resendotp);
   }
}
