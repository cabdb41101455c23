/*
 * View click listener that dismisses its EarnListDialogFragment; that fragment attaches it to the
 * binding's action button in onViewCreated.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EarnDialogCloseListener implements View.OnClickListener {
    public final EarnListDialogFragment fragment;

    public EarnDialogCloseListener(EarnListDialogFragment earnListDialogFragment) {
        this.fragment = earnListDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.fragment;
        // A null fragment passed to the constructor fails here.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
