/*
 * Completion handler that closes RegistrationActivity's profile dialog and then calls
 * finishRegistration, so the dialog is gone before the next step starts.
 */
package app.listeners;

import app.network.api.VoidCallback;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/**
 * Dismisses the progress dialog of {@link RegistrationActivity} and continues registration.
 */
public final class RegistrationRetryCallback implements VoidCallback {
	public final RegistrationActivity registrationActivity;

	public RegistrationRetryCallback(RegistrationActivity activity) {
		this.registrationActivity = activity;
	}

	@Override
	public final void onComplete() {
		RegistrationActivity activity = this.registrationActivity;
		activity.profileDialog.dismiss();
		activity.finishRegistration();
	}

}
