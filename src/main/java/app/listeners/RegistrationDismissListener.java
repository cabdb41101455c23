/*
 * Stateless dialog button handler kept as one static INSTANCE, so registration dialogs can share
 * it instead of each creating a new one.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog button listener; clicking has no effect.
 */
public final class RegistrationDismissListener implements DialogInterface.OnClickListener {
    public static final RegistrationDismissListener INSTANCE = new RegistrationDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
