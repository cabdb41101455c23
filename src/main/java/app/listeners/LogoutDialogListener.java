/*
 * Dialog click handler that starts LoginActivity and then finishes the held HomeActivity, which
 * removes it from the back stack. The pressed button (which) is ignored.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public LogoutDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.startActivity(new Intent(homeActivity, LoginActivity.class));
        // finish comes after startActivity, so the login screen has already been requested when
        // the home screen closes.
        homeActivity.finish();
    }
}
