package app.dialog;

import android.view.View;

import app.ui.binding.ScrollEditBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the chooser for a photo source, with labels hidden, and keeps a reference to the dialog on
 * the fragment.
 */
public final class PhotoChooserClickListener implements View.OnClickListener {
    public final PhotoPostDialog fragment;

    public PhotoChooserClickListener(PhotoPostDialog registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotoPostDialog registrationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        ScrollEditBinding scrollEditBinding = registrationFragment.binding;
        if (scrollEditBinding != null) {
            // 8 is View.GONE, so the label is hidden while choosing and takes no space in the
            // layout.
            scrollEditBinding.regionLabel.setVisibility(8);
            PhotoChooserDialog photoChooserDialog = new PhotoChooserDialog(registrationFragment.getActivity(), new ImagePickerActionListener(registrationFragment), true);
            // Stored so the image picker flow can reach and close this dialog later.
            registrationFragment.chooserDialog = photoChooserDialog;
            photoChooserDialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
