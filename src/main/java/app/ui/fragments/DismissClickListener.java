/*
 * Closes the dialog it was built with when clicked; as the Cancel action of the age dialog, it
 * leaves the chosen value unapplied.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
