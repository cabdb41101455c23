/*
 * Dialog button handler that leaves the home screen for UserConsentActivity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeConsentDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.startActivity(new Intent(homeActivity, UserConsentActivity.class));
        // Home is finished right after the consent screen is started, so it is not left
        // underneath; any button using this listener takes this path because the index is ignored.
        homeActivity.finish();
    }

    public HomeConsentDialogListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
