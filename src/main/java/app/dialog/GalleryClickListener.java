/*
 * Click handler for the gallery option: it forwards every tap to the chooser dialog's listener as
 * onPickImage and ignores the clicked view.
 */
package app.dialog;

import android.view.View;

public final class GalleryClickListener
implements View.OnClickListener {
    public final PhotoChooserDialog picker;

    @Override
    public final void onClick(View view) {
        this.picker.listener.onPickImage();
    }

    public GalleryClickListener(PhotoChooserDialog photoChooserDialog) {
        this.picker = photoChooserDialog;
    }
}
