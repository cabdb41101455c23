/*
 * Focus listener that hides the PhotoPostDialog binding's footer text on every focus change,
 * gained or lost, because hasFocus is ignored; nothing here shows the text again.
 */
package app.dialog;

import android.view.View;

import app.ui.binding.ScrollEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusHideSecondaryListener implements View.OnFocusChangeListener {
    public final PhotoPostDialog fragment;

    public FocusHideSecondaryListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        ScrollEditBinding scrollEditBinding = photoPostDialog.binding;
        if (scrollEditBinding != null) {
            scrollEditBinding.footerText.setVisibility(View.GONE);
        } else {
            // A null binding throws UninitializedPropertyAccessException rather than a plain
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
