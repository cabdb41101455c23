/*
 * A title-less dialog that offers two sources for a photo. The gallery and camera views each get a
 * click listener built around this dialog, and the caller's PhotoChooserListener is kept for its
 * onCaptureImage and onPickImage choices. Label text is filled in only when hideLabels is false.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.sylelix.paybook.paybookclub.R;

public class PhotoChooserDialog extends Dialog {
    public final boolean hideLabels;
    /**
     * Not final, so the receiver of the choice can be replaced after construction.
     */
    public PhotoChooserListener listener;

    public interface PhotoChooserListener {
        void onCaptureImage();

        void onPickImage();
    }

    public PhotoChooserDialog(Context context, PhotoChooserListener photoChooserListener, boolean hideLabels) {
        super(context);
        this.listener = photoChooserListener;
        this.hideLabels = hideLabels;
    }

    @Override
    public void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.photo_chooser_dialog);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.gallery).setOnClickListener(new GalleryClickListener(this));
        findViewById(R.id.camera).setOnClickListener(new CameraClickListener(this));
        if (!this.hideLabels) {
            ((TextView) findViewById(R.id.gallery_text)).setText("Gallery");
            ((TextView) findViewById(R.id.camera_text)).setText("Camera");
        }
    }
}
