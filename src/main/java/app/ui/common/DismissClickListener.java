/*
 * Shared stateless listener with an empty handler; showInstallPrompt attaches it so that OK simply
 * closes the dialog.
 */
package app.ui.common;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
