package app.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless listener; the click only dismisses the dialog.
 */
public final class ConsentDialogNoOpListener implements DialogInterface.OnClickListener {
    public static final ConsentDialogNoOpListener INSTANCE = new ConsentDialogNoOpListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog is simply dismissed.
    }
}
