package app.listeners;

import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

/**
 * Dialog button listener; clicking only reads a static field and has no other effect.
 */
public final class UserConsentDismissListener implements DialogInterface.OnClickListener {
    public static final UserConsentDismissListener INSTANCE = new UserConsentDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = UserConsentActivity.DEFAULT_MODE;
    }
}
