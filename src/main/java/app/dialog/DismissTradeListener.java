/*
 * Click listener that closes the TouchDialogFragment passed to its constructor.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTradeListener implements View.OnClickListener {
    public final TouchDialogFragment fragment;

    public DismissTradeListener(TouchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TouchDialogFragment touchDialogFragment = this.fragment;
        // If the held fragment is null, this throws on the first click instead of doing nothing.
        Intrinsics.checkNotNullParameter(touchDialogFragment, "this$0");
        // Dismisses the fragment; the click does nothing else.
        touchDialogFragment.dismiss();
    }
}
