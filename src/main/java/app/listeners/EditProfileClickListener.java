/*
 * Opens the profile editor for the user shown on the profile screen. It passes the UserDetail as a
 * Gson JSON string under the KEY_USER extra, then finishes the profile screen so it leaves the
 * back stack.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;

import app.api.SessionManager;
import app.model.UserDetail;
import app.ui.common.AppUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileClickListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;
    public final UserDetail user;

    public EditProfileClickListener(ProfileActivity profileActivity, UserDetail userDetail) {
        this.profileActivity = profileActivity;
        this.user = userDetail;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.profileActivity;
        UserDetail userDetail = this.user;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(userDetail, "$user");
        // In demo mode no editor opens; only the demo-account dialog is shown.
        if (SessionManager.demoMode) {
            AppUtils.showDemoAccountDialog(activity);
            return;
        }
        Intent intent = new Intent(activity, ProfileUpdateActivity.class);
        // By default Gson leaves out null fields, so absent values are simply missing from the
        // JSON.
        intent.putExtra("KEY_USER", new Gson().toJson(userDetail));
        activity.startActivity(intent);
        activity.finish();
    }
}
