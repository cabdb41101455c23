/*
 * Dialog button handler for HomeActivity that opens RegistrationActivity with the FRAGMENT extra
 * set to "SelfieCamera". It then finishes HomeActivity, so going back does not return to it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRegisterClickListener implements DialogInterface.OnClickListener {
    public HomeRegisterClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public final HomeActivity homeActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        final HomeActivity activity = this.homeActivity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        Intent intent = new Intent(activity, RegistrationActivity.class);
        intent.putExtra("FRAGMENT", "SelfieCamera");
        activity.startActivity(intent);
        // finish runs after startActivity, once the new screen has been requested.
        activity.finish();
    }
}
