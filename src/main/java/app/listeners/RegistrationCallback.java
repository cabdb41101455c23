package app.listeners;

import app.dialog.RegistrationProgressDialog;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/**
 * Holds the registration activity for the progress dialog and defines no methods of its own.
 */
public final class RegistrationCallback implements RegistrationProgressDialog.DialogListener {
    public final RegistrationActivity activity;

    public RegistrationCallback(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }
}
