/*
 * Click listener that ignores which view was tapped and forwards every tap to the account
 * activity's openCryptoPayment method.
 */
package app.listeners;

import android.view.View;
import com.sylelix.paybook.paybookclub.activities.AccountActivity;

public final class AccountActionListener implements View.OnClickListener {
	public final AccountActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.openCryptoPayment();
	}

	public AccountActionListener(AccountActivity activity) {
		this.activity = activity;
	}
}
