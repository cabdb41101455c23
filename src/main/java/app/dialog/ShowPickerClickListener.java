/*
 * Each click builds a new PhotoChooserDialog on the fragment's activity, stores it in the
 * fragment's chooserDialog field and shows it, with picks reported through a PickerCallbackImpl
 * bound to the same fragment.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPickerClickListener implements View.OnClickListener {
    public final TouchDialogFragment fragment;
    public ShowPickerClickListener (TouchDialogFragment fragment){
        this.fragment = fragment;

    }
    @Override
    public final void onClick(View v) {
        TouchDialogFragment touchDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(touchDialogFragment, "this$0");
        // Each click replaces the chooser stored by the previous one.
        touchDialogFragment.chooserDialog = new PhotoChooserDialog(touchDialogFragment.getActivity(), new PickerCallbackImpl(fragment), true);
        touchDialogFragment.chooserDialog.show();


    }
}
