/*
 * Shared stateless dialog listener whose click does nothing; a button using it just closes the
 * dialog by default.
 */
package app.ui.common;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
