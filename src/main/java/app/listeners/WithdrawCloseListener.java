/*
 * Dialog button handler that finishes the withdraw activity whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;

public final class WithdrawCloseListener implements DialogInterface.OnClickListener {
	public final WithdrawActivity activity;

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		this.activity.finish();
	}

	public WithdrawCloseListener(WithdrawActivity activity) {
		this.activity = activity;
	}
}
