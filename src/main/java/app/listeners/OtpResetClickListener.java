/*
 * Starts OTPActivity from the login screen for a reset flow, with "RESET" under the "KEY_PURPOSE"
 * extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import com.sylelix.paybook.paybookclub.activities.LoginActivity;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;

public final class OtpResetClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        Intent intent = new Intent(loginActivity, OTPActivity.class);
        // The extra's key and value must match what OTPActivity reads to choose its purpose.
        intent.putExtra("KEY_PURPOSE", "RESET");
        loginActivity.startActivity(intent);
    }

    public OtpResetClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
