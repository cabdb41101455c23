/*
 * On click, opens a PhotoChooserDialog for the PhotoPostDialog it was built with, and routes the
 * user's choice back through an ImagePickerActionListener on the same dialog. The chooser is
 * stored in the dialog's chooserDialog field before it is shown. If the dialog's binding is not
 * yet set, the click throws UninitializedPropertyAccessException instead.
 */
package app.dialog;

import android.view.View;

import app.ui.binding.ScrollEditBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoChooserClickListener implements View.OnClickListener {
    public final PhotoPostDialog fragment;

    public PhotoChooserClickListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        ScrollEditBinding scrollEditBinding = photoPostDialog.binding;
        if (scrollEditBinding != null) {
            // The label is hidden while choosing and takes no space in the layout.
            scrollEditBinding.regionLabel.setVisibility(View.GONE);
            // The true argument is hideLabels, so the chooser keeps its layout's own label text
            // instead of setting Gallery and Camera.
            PhotoChooserDialog photoChooserDialog = new PhotoChooserDialog(photoPostDialog.getActivity(), new ImagePickerActionListener(photoPostDialog), true);
            photoPostDialog.chooserDialog = photoChooserDialog;
            photoChooserDialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
