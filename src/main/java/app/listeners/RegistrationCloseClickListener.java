/*
 * Click handler that finishes the registration activity with no confirmation, returning to
 * whatever screen lies beneath it.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class RegistrationCloseClickListener implements View.OnClickListener {
    public final RegistrationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public RegistrationCloseClickListener(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }
}
