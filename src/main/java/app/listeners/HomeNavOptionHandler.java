/*
 * Kotlin one-argument function that serves as the drawer menu's item callback: it takes the tapped
 * NavOption and asks HomeActivity to show a screen, passing the option's display name as the
 * screen name.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import app.model.NavOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeNavOptionHandler extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HomeNavOptionHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        NavOption navOption = (NavOption) value;
        Intrinsics.checkNotNullParameter(navOption, "it");
        HomeActivity.showScreen(this.activity, navOption.getName());
        return Unit.INSTANCE;
    }
}
