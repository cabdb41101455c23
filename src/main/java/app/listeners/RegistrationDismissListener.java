package app.listeners;

import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/**
 * Dialog button listener; clicking only reads a static field and has no other effect.
 */
public final class RegistrationDismissListener implements DialogInterface.OnClickListener {
    public static final RegistrationDismissListener INSTANCE = new RegistrationDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = RegistrationActivity.DEFAULT_MODE;
    }
}
