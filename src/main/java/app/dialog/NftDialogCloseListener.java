/*
 * Click listener bound to one NftCreateDialog that dismisses it; the clicked view is not read.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NftDialogCloseListener implements View.OnClickListener {
    public final NftCreateDialog fragment;

    public NftDialogCloseListener(NftCreateDialog nftCreateDialog) {
        this.fragment = nftCreateDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.fragment;
        // A null dialog passed to the constructor fails here on the first click.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
