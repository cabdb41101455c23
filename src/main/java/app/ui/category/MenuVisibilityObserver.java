/*
 * RxJava consumer that shows or hides its CircularMenu from ShowCircularMenu events: show true
 * sets VISIBLE and false sets GONE, so CategoryItemClick's post of false would close it.
 */
package app.ui.category;

import android.view.View;
import android.widget.LinearLayout;

import app.api.ShowCircularMenu;

import com.sylelix.paybook.paybookclub.components.menu.CircularMenu;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MenuVisibilityObserver implements Consumer<Object> {


    public final CircularMenu menu;

    public MenuVisibilityObserver(CircularMenu menu) {

        this.menu = menu;
    }


    @Override
    public final void accept(Object event) {

        LinearLayout menuView = menu;
        // Any event that is not a ShowCircularMenu throws ClassCastException here.
        ShowCircularMenu _event = (ShowCircularMenu) event;

        Intrinsics.checkNotNullParameter(menuView, "this$0");
        if (_event.show)
            menuView.setVisibility(View.VISIBLE);
        else
            menuView.setVisibility(View.GONE);
    }


}
