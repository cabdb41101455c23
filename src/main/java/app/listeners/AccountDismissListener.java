/*
 * Stateless dialog button handler, so the single static INSTANCE can be passed to any number of
 * dialogs.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog button listener; clicking has no effect.
 */
public final class AccountDismissListener implements DialogInterface.OnClickListener {
    public static final AccountDismissListener INSTANCE = new AccountDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
