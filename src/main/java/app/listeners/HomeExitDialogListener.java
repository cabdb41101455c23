package app.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless listener; one instance serves every dialog that uses it.
 */
public final class HomeExitDialogListener implements DialogInterface.OnClickListener {
    public static final HomeExitDialogListener INSTANCE = new HomeExitDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog is simply dismissed.
    }
}
