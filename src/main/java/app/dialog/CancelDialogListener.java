/*
 * Dialog-button listener bound to one PhotoPostDialog: whichever button or dialog triggers it, it
 * dismisses that fragment and ignores the button index.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final PhotoPostDialog fragment;

    public CancelDialogListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogFragment fragment = this.fragment;
        // A null fragment passed to the constructor fails here on the first click.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
