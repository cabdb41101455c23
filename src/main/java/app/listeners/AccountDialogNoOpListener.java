/*
 * Gives dialog buttons a click handler that does nothing, through one shared static instance, so
 * pressing that button adds no action of its own.
 */
package app.listeners;

import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

/**
 * No-op dialog option used in {@link AccountActivity} balance warnings.
 */
public final class AccountDialogNoOpListener implements DialogInterface.OnClickListener {
    public AccountDialogNoOpListener() {
    }

    /**
     * Holds no state, so one shared instance can serve every dialog that needs it.
     */
    public static final AccountDialogNoOpListener INSTANCE = new AccountDialogNoOpListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
