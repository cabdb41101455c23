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
        NftCreateDialog this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismisses the NFT dialog; the click does nothing else.
        this$0.dismiss();
    }
}
