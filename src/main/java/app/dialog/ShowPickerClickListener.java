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
        TouchDialogFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each click creates a new PhotoChooserDialog and stores it on the fragment, replacing any
        // earlier one; PickerCallbackImpl gets this fragment.
        this$0.chooserDialog = new PhotoChooserDialog(this$0.getActivity(), new PickerCallbackImpl(fragment), true);
        this$0.chooserDialog.show();


    }
}
