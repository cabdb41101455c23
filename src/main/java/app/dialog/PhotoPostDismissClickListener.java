/*
 * A click listener that holds one PhotoPostDialog and only dismisses it on each click. A listener
 * built with a null dialog gets through construction and fails its parameter check on the first
 * click.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click that closes the photo post dialog without submitting anything.
 */
public final class PhotoPostDismissClickListener implements View.OnClickListener {
    public final PhotoPostDialog fragment;

    public PhotoPostDismissClickListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        photoPostDialog.dismiss();
    }
}
