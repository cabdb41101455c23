/*
 * Closes the OTP screen by finishing its activity when the view is tapped.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.OTPActivity;

public final class OtpCloseClickListener implements View.OnClickListener {
    public final OTPActivity activity;

    public OtpCloseClickListener(OTPActivity oTPActivity) {
        this.activity = oTPActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
