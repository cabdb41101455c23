/*
 * Click handler that finishes the user consent activity, leaving the consent flow without saving
 * anything or showing a prompt.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

public final class UserConsentCloseClickListener implements View.OnClickListener {
    public final UserConsentActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public UserConsentCloseClickListener(UserConsentActivity userConsentActivity) {
        this.activity = userConsentActivity;
    }
}
