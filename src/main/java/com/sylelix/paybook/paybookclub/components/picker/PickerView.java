package com.sylelix.paybook.paybookclub.components.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.picker.listeners.PickerClickListener;
import app.ui.common.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Image picker of the NFT form: a tap opens the photo chooser, the host starts the gallery or
 * camera intent, and the result comes back through onActivityResult as a file plus its source.
 */
public class PickerView extends AppCompatImageView {
    public Dialog chooserDialog;
    public PickerListener listener;
    public int galleryRequestCode = 1;
    public int cameraRequestCode = 2;
    private File photoFile;

    public interface PickerListener {
        void onImageReady(File file, String source);

        void onIntentRequested(Intent intent, int requestCode);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new PickerClickListener(this));
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    /** Makes the file the camera writes to and returns its FileProvider uri, or null. */
    public static Uri getImageUriFor(PickerView view) {
        try {
            File dir = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The name is epoch seconds, so two calls in the same second get the same file.
            view.photoFile = new File(dir, AppUtils.currentEpochSeconds() + "-nft.jpg");
            // The authority must match a FileProvider declared in the manifest; otherwise
            // getUriForFile throws and null is returned.
            return FileProvider.getUriForFile(view.getContext(), "com.sylelix.paybook.paybookclub", view.photoFile);
        } catch (Exception e) {
            return null;
        }
    }

    /** Results with other request codes, cancelled picks and failed reads are ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and results with no listener to receive them, are dropped before any
        // work.
        if (resultCode != Activity.RESULT_OK || listener == null) return;
        try {
            if (requestCode == galleryRequestCode && data != null && data.getData() != null) {
                Bitmap bitmap;
                try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // The gallery image is copied into a file of the app's own, so the listener always
                // receives a File.
                if (bitmap == null || getImageUriFor(this) == null) return;
                try (FileOutputStream out = new FileOutputStream(photoFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                setImageBitmap(bitmap);
                listener.onImageReady(photoFile, "Gallery");
            } else if (requestCode == cameraRequestCode && photoFile != null && photoFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
                // The listener is told even when the photo cannot be decoded for display.
                if (bitmap != null) setImageBitmap(bitmap);
                listener.onImageReady(photoFile, "Camera");
            }
        } catch (Exception e) {
            // Failures are only logged; the listener hears nothing.
            e.printStackTrace();
        }
    }
}
