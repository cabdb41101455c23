package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the owning dialog fragment without adding any other action.
 */
public final class CancelDialogClickListener
implements DialogInterface.OnClickListener {
    public final TouchDialogFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        b.n.b.k_2 fragment = this.owner;
        int none = TouchDialogFragment.NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The two false arguments are passed to F0 exactly as they stand.
        fragment.F0(false, false);
    }

    public CancelDialogClickListener(TouchDialogFragment touchDialogFragment) {
        this.owner = touchDialogFragment;
    }
}
