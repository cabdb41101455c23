/*
 * Registers the user when tapped. It creates one new id and stores it on the activity's
 * registration data as both user id and registration key, then shows a progress dialog and posts
 * the data to the server. The response goes to a RegistrationKeyCallback, which receives separate
 * retry and error callbacks for the same activity.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.view.View;

import app.listeners.RegistrationErrorCallback;
import app.listeners.RegistrationKeyCallback;
import app.listeners.RegistrationRetryCallback;
import app.network.ApiClientFactory;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class RegisterClickListener implements View.OnClickListener {
    public final SelfieFragment holder;

    @Override
    public final void onClick(final View view) {
        RegistrationActivity activity = (RegistrationActivity) holder.context;
        String id = AppUtils.generateId();
        activity.registrationData.setUserId(id);
        activity.registrationData.setRegistrationKey(id);
        // The dialog is indeterminate and cannot be cancelled by the user.
        activity.profileDialog = ProgressDialog.show(activity, "Getting your profile ready", "Please wait", true, false);
        RegistrationRetryCallback retryCallback = new RegistrationRetryCallback(activity);
        RegistrationErrorCallback errorCallback = new RegistrationErrorCallback(activity);
        ApiClientFactory.create("https://api.service.example:8081/").postUser(activity.registrationData)
                .enqueue(new RegistrationKeyCallback(activity, retryCallback, errorCallback));
    }

    public RegisterClickListener(final SelfieFragment holder) {
        this.holder = holder;
    }
}
