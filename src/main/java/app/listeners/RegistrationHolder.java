/*
 * Plain holder for a final reference to a registration activity, with no behaviour of its own.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class RegistrationHolder {
	public final RegistrationActivity activity;

	public RegistrationHolder(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}
}
