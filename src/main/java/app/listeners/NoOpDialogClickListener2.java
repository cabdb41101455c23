package app.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless dialog listener that does nothing.
 */
public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener2 INSTANCE = new NoOpDialogClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
