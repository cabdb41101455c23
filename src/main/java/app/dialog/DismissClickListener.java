/*
 * Click listener that dismisses the NftCreateDialog it was built with; NftCreateDialog attaches it
 * to the emailLabel view.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final NftCreateDialog fragment;

    public DismissClickListener(NftCreateDialog nftCreateDialog) {
        this.fragment = nftCreateDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.fragment;
        dialog.dismiss();
    }
}
