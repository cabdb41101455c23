/*
 * Bottom sheet fragment that only inflates the dialog_trade_paybo layout as its content; no
 * listeners or state are set up here.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sylelix.paybook.paybookclub.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TradeDialogFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent, the root's XML layout parameters are not applied at inflation.
        View rootView = inflater.inflate(R.layout.dialog_trade_paybo, null, false);
        Objects.requireNonNull(rootView, "rootView");
        // The cast expects the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) rootView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "inflate(inflater).root");
        return linearLayout;
    }
}
