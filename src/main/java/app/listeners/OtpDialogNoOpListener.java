package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog button listener whose click does nothing; the one shared INSTANCE serves every dialog
 * that uses it.
 */
public final class OtpDialogNoOpListener implements DialogInterface.OnClickListener {
    public static final OtpDialogNoOpListener INSTANCE = new OtpDialogNoOpListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
