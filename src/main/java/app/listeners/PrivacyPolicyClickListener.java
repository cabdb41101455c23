/*
 * Click handler that opens the hosted privacy policy and terms page from the given activity with
 * an ACTION_VIEW intent, leaving the choice of app to the system.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyPolicyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        String privacyPolicyUrl = "https://app.example/PrivacyPolicyTOS1.5290823.html";
        activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl))
        );
    }
}
