/*
 * Close listener for the login screen that finishes the login activity on any tap.
 */
package app.listeners;

import android.view.View;
import com.sylelix.paybook.paybookclub.activities.LoginActivity;

public final class LoginCloseListener implements View.OnClickListener {
	public final LoginActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}

	public LoginCloseListener(LoginActivity activity) {
		this.activity = activity;
	}
}
