package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click that closes the registration fragment without submitting anything.
 */
public final class PhotoPostDismissClickListener implements View.OnClickListener {
    public final PhotoPostDialog fragment;

    public PhotoPostDismissClickListener(PhotoPostDialog registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotoPostDialog registrationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        // Same close call as after a successful post, so cancel and success leave the fragment the
        // same way.
        registrationFragment.dismiss();
    }
}
