/*
 * Shared empty dialog listener; showAlertWithOptionalInstall attaches it to OK, which then only
 * closes the dialog.
 */
package app.ui.common;

import android.content.DialogInterface;

public final class OkClickListener implements DialogInterface.OnClickListener {
    public static final OkClickListener instance = new OkClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
