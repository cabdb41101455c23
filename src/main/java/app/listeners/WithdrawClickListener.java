/*
 * Routes the withdraw button in AccountActivity by the session's user status. A "PENDING USER"
 * sees a three-selfies dialog with CANCEL and PROCEED. A "SIGNED UP USER" goes to
 * WithdrawConsentActivity only when the wallet balance reaches the minimum; otherwise a
 * not-enough-balance dialog appears. A "DEMO USER" sees the demo account dialog, and any other
 * status does nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.api.SessionManager;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.AccountActivity;
import com.sylelix.paybook.paybookclub.activities.WithdrawConsentActivity;

/**
 * Initiates withdrawal flow based on account/user verification state.
 */
public final class WithdrawClickListener implements View.OnClickListener {
	public final AccountActivity accountActivity;

	public WithdrawClickListener(AccountActivity activity) {
		this.accountActivity = activity;
	}

	@Override
	public final void onClick(View clickedView) {
		AccountActivity activity = this.accountActivity;
		String userStatus = SessionManager.getUserStatus();

		// A switch on a String throws NullPointerException if getUserStatus returns null.
		switch (userStatus) {
			case "PENDING USER":
				(new AlertDialog.Builder(activity)).setTitle("THREE SELFIES REQUIRED").setMessage(activity.getString(R.string.selfie_user_withdraw_description)).setNeutralButton("CANCEL", AccountDismissListener.INSTANCE).setNegativeButton("PROCEED", new AccountSelfieDialogListener(activity)).show();
				return;
			case "SIGNED UP USER":
				// The check is strict less-than, so a balance equal to the minimum may withdraw;
				// with a minimum of 100, a balance of 99 shows the dialog and 100 proceeds.
				if (activity.wallet.getBalance() < activity.withdrawRequest.getMinBalanceForWithdraw()) {
					(new AlertDialog.Builder(activity)).setTitle("Sorry, Not enough balance").setMessage("You need at least 6000 PAYBOS in your account to cash out").setPositiveButton("OK", AccountDialogNoOpListener.INSTANCE).setNeutralButton("See Instructions", new AccountPdfDialogListener(activity)).show();
					return;
				}

				Intent intent = new Intent(activity, WithdrawConsentActivity.class);
				activity.startActivity(intent);
				return;
			case "DEMO USER":
				AppUtils.showDemoAccountDialog(activity);
				return;
			default:
		}

	}
}
