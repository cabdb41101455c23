/*
 * Click handler for the camera option: it forwards every tap to the chooser dialog's listener as
 * onCaptureImage and ignores the clicked view.
 */
package app.dialog;

import android.view.View;

public final class CameraClickListener implements View.OnClickListener {
    public final PhotoChooserDialog picker;

    @Override
    public final void onClick(View view) {
        this.picker.listener.onCaptureImage();
    }

    public CameraClickListener(PhotoChooserDialog photoChooserDialog) {
        this.picker = photoChooserDialog;
    }
}
