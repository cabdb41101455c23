/*
 * Shared stateless dialog listener whose click does nothing, so the button only closes the dialog
 * by default.
 */
package app.ui.common;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
