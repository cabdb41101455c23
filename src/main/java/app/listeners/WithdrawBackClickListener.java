/*
 * Back-button handler on the withdraw screen with two levels: while the details view is showing it
 * is hidden, and otherwise the activity closes.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;

public final class WithdrawBackClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    @Override
    public final void onClick(View view) {
        WithdrawActivity withdrawActivity = this.activity;
        // A press that hides the details keeps the user on the withdraw screen.
        if (withdrawActivity.showingDetails) {
            withdrawActivity.hideDetails();
        } else {
            withdrawActivity.finish();
        }
    }

    public WithdrawBackClickListener(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }
}
