/*
 * Dialog button handler that only dismisses the owning TouchDialogFragment. The button index
 * passed in is ignored, so every button wired to it behaves the same.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogClickListener
implements DialogInterface.OnClickListener {
    public final TouchDialogFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogFragment fragment = this.owner;
        // A null owner fails here, naming this$0, before dismiss is ever called.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public CancelDialogClickListener(TouchDialogFragment touchDialogFragment) {
        this.owner = touchDialogFragment;
    }
}
