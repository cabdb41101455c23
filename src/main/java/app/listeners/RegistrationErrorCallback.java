/*
 * Failure handler for a registration step. It closes RegistrationActivity's profile dialog, then
 * shows the received message in an alert titled "Uh-oh!" with the last flag false.
 */
package app.listeners;

import app.network.api.StringCallback;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/** Reports registration failure events from {@link RegistrationActivity}. */
public final class RegistrationErrorCallback implements StringCallback {
	public final RegistrationActivity registrationActivity;

	public RegistrationErrorCallback(RegistrationActivity activity) {
		this.registrationActivity = activity;
	}

	@Override
	public final void onResult(String errorMessage) {
		final RegistrationActivity activity = this.registrationActivity;
		activity.profileDialog.dismiss();
		AppUtils.showAlertWithOptionalInstall(activity, "Uh-oh!", errorMessage, false);
	}

}
