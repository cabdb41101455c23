/*
 * Dialog button handler that HomeStartupTask uses for the positive button of the first sign-up
 * prompt; it asks the home activity to open the profile page and, unlike the consent handler, does
 * not finish the home activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeProfileDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeProfileDialogListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.openProfilePage();
    }
}
