/*
 * Runnable run on the home screen that chooses one startup popup from saved state. In demo mode
 * the earn list dialog is shown. Otherwise, on a first launch KEY_FIRST_TIME is set to false and
 * the sign-up prompt is shown, with HomeProfileDialogListener on its positive button. On later
 * launches the current time is compared with the last daily reward claim in PrefsHolder.prefs, and
 * either the daily reward dialog is shown or a Story timeline request is posted on the EventBus.
 * The activity's sharedPreferences must be set before run is called.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import app.api.CreateTimeline;
import app.api.EventBus;
import app.api.PrefsHolder;
import app.api.SessionManager;
import app.dialog.EarnListDialogFragment;
import app.ui.fragments.DailyRewardDialog;

import androidx.fragment.app.DialogFragment;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class HomeStartupTask implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        DialogFragment dialogFragment;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        SharedPreferences sharedPreferences = homeActivity.sharedPreferences;
        if (sharedPreferences != null) {
            // A missing key reads as true, so a fresh install counts as a first launch.
            boolean firstTime = sharedPreferences.getBoolean("KEY_FIRST_TIME", true);
            // Demo mode is checked before the first-launch flag, so a demo session never clears
            // KEY_FIRST_TIME.
            if (SessionManager.demoMode) {
                dialogFragment = new EarnListDialogFragment();
                dialogFragment.show(homeActivity.getSupportFragmentManager(), "Paybo Earn List");
                return;
            }
            if (firstTime) {
                sharedPreferences = homeActivity.sharedPreferences;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putBoolean("KEY_FIRST_TIME", false).apply();
                    new AlertDialog.Builder(homeActivity).setTitle("YOU HAVE SUCCESSFULLY SIGNED UP!!").setMessage("Why not complete your profile and let others know about you?").setPositiveButton("Go to Profile Page", new HomeProfileDialogListener(homeActivity)).setNegativeButton("Not now", null).create().show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // A missing claim time defaults to exactly one day ago, so the reward dialog shows on
            // the first check. For example, a claim 20 hours ago gives a difference below one day,
            // so only the Story request is posted.
            long time = new Date().getTime();
            SharedPreferences prefs = PrefsHolder.prefs;
            // the daily reward can be claimed once a full day has passed since the last claim
            if (!(new Date().getTime() - prefs.getLong("DAILY_REWARD_CLAIM_TIME", time - 86400000) >= 86400000)) {
                EventBus.post(new CreateTimeline("Story"));
                return;
            }
            dialogFragment = new DailyRewardDialog();
            dialogFragment.show(homeActivity.getSupportFragmentManager(), "Daily Reward");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public HomeStartupTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
