/*
 * Click handler that passes the NavOption captured at construction to the listener function held
 * by the owning MenuAdapter. The listener is read from the adapter at click time, after null
 * checks on the adapter and the option.
 */
package app.ui.adapter;

import android.view.View;

import app.model.NavOption;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final MenuAdapter owner;
    public final NavOption option;

    public OptionClickListener(MenuAdapter menuAdapter, NavOption navOption) {
        this.owner = menuAdapter;
        this.option = navOption;
    }

    @Override
    public final void onClick(View view) {
        MenuAdapter menuAdapter = this.owner;
        NavOption navOption = this.option;
        Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
        Intrinsics.checkNotNullParameter(navOption, "$option");
        menuAdapter.listener.invoke(navOption);
    }
}
