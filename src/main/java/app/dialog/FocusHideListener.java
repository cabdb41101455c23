/*
 * Focus listener for a PhotoPostDialog field that hides the binding's details label. hasFocus is
 * not read, so the label is hidden both when focus arrives and when it leaves.
 */
package app.dialog;

import android.view.View;

import app.ui.binding.ScrollEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusHideListener implements View.OnFocusChangeListener {
    public final PhotoPostDialog fragment;

    public FocusHideListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        ScrollEditBinding scrollEditBinding = photoPostDialog.binding;
        if (scrollEditBinding != null) {
            scrollEditBinding.detailsLabel.setVisibility(View.GONE);
        } else {
            // Reached when the fragment's binding is null; the exception names binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
