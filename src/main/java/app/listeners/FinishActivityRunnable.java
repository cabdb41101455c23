package app.listeners;

import android.app.Activity;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable form of ProfileActivity.finish(), for posting or passing wherever a Runnable is
 * expected.
 */
public final class FinishActivityRunnable implements Runnable {
    public final ProfileActivity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FinishActivityRunnable(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
