/*
 * Click handler that switches the home activity to its Profile screen through the static
 * showScreen helper.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeProfileClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // The screen is chosen by a plain string key, so changing the text here alone changes
        // which screen is requested.
        HomeActivity.showScreen(homeActivity, "Profile");
    }

    public HomeProfileClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
