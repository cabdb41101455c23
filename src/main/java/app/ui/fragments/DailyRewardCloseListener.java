/*
 * Click listener that closes the DailyRewardDialog it was built with by calling dismiss. The
 * dialog is null-checked at click time, so a null dialog fails on click rather than at
 * construction.
 */
package app.ui.fragments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DailyRewardCloseListener implements View.OnClickListener {

    public final DailyRewardDialog fragment;

    public DailyRewardCloseListener(DailyRewardDialog dailyRewardFragment) {
        this.fragment = dailyRewardFragment;
    }

    @Override
    public final void onClick(View v) {
        DailyRewardDialog rewardDialog = this.fragment;
        Intrinsics.checkNotNullParameter(rewardDialog, "this$0");
        rewardDialog.dismiss();
    }
}
