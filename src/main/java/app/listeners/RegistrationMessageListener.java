/*
 * String callback that hands any message it receives, unchanged, to the registration activity's
 * showMessage.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.network.api.StringCallback;

public final class RegistrationMessageListener implements StringCallback {
    public final RegistrationActivity activity;

    public RegistrationMessageListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String message) {
        RegistrationActivity registrationActivity = this.activity;
        registrationActivity.showMessage(message);
    }
}
