package app.listeners;

import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

/**
 * Dialog button listener; clicking only reads a static field and has no other effect.
 */
public final class AccountDismissListener implements DialogInterface.OnClickListener {
    public static final AccountDismissListener INSTANCE = new AccountDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = AccountActivity.DEFAULT_MODE;
    }
}
