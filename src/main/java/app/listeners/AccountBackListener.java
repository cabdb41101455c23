package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

/**
 * Handles back arrow interactions inside {@link AccountActivity}.
 */
public final class AccountBackListener implements View.OnClickListener {
	/**
	 * Used by {@code onClick(...)} to call {@code onBackPressed()}.
	 */
	public final AccountActivity accountActivity;

	/**
	 * Keeps the activity so the arrow can act like the system back button.
	 */
	public AccountBackListener(AccountActivity activity) {
		this.accountActivity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Uses the activity's own back handling instead of only finishing it.
		accountActivity.onBackPressed();
	}
}
