/*
 * Click listener that hides its CircularMenu by setting it GONE, whatever view was tapped; the
 * menu is held as a LinearLayout, so CircularMenu must extend it.
 */
package app.ui.category;

import android.view.View;
import android.widget.LinearLayout;

import com.sylelix.paybook.paybookclub.components.menu.CircularMenu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuHideClick implements View.OnClickListener {


    public final CircularMenu menu;

    public MenuHideClick(CircularMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View $noName_0) {
        LinearLayout view = menu;
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.setVisibility(View.GONE);
    }
}
