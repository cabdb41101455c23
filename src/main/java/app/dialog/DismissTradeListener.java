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
        TouchDialogFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismisses the fragment; the click does nothing else.
        this$0.dismiss();
    }
}
