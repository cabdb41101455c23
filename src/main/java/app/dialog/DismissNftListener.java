/*
 * Click listener that closes the NftCreateDialog it was built with.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissNftListener implements View.OnClickListener {
    public final NftCreateDialog fragment;

    public DismissNftListener(NftCreateDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NftCreateDialog dialog = this.fragment;
        // A null fragment fails here with an exception, before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Dismisses the NFT dialog; the click does nothing else.
        dialog.dismiss();
    }
}
