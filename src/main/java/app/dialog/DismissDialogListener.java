/*
 * Dialog-button listener bound to one PhotoPostDialog that dismisses the fragment on any button
 * press; the dialog and button index passed in are not read.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final PhotoPostDialog fragment;

    public DismissDialogListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogFragment fragment = this.fragment;
        // A null fragment fails here on the first click.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
