/*
 * Each click continues registration. The dialog's listener is cast to RegistrationCallback and its
 * activity's proceedRegistration is called, so a listener of any other type throws
 * ClassCastException.
 */
package app.dialog;

import android.view.View;

import app.listeners.RegistrationCallback;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final RegistrationProgressDialog dialog;

    public RetryClickListener(RegistrationProgressDialog registrationProgressDialog) {
        this.dialog = registrationProgressDialog;
    }

    @Override
    public final void onClick(View view) {
        RegistrationActivity activity = ((RegistrationCallback) this.dialog.listener).activity;
        activity.proceedRegistration();
    }
}
