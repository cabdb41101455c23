/*
 * Handles taps on the account screen's circular menu by mapping each item number to an action on
 * the AccountActivity it holds. Most items open the home screen with a target label, two open
 * external pages, two start a plain-text share chooser, and item 5 claims a once-a-day reward
 * through the API. The last claim time is kept in the activity's shared preferences under
 * LAST_REWARDED, so the 24-hour gate outlasts a restart. After every item, it posts
 * ShowCircularMenu(false) on the EventBus.
 */
package app.listeners;

import android.content.Intent;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import app.api.EventBus;
import app.api.ShowCircularMenu;
import app.ui.category.CircleMenuAdapter;
import app.ui.common.AppUtils;
import app.network.ApiClientFactory;
import app.util.Helpers;

import java.util.Date;

public final class AccountMenuItemListener implements CircleMenuAdapter.CircleMenuCallback {
    public final AccountActivity activity;

    public AccountMenuItemListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMenuItemClick(int item) {
        AccountActivity accountActivity = this.activity;
        String target;

        // Item numbers outside 1 to 10 match no case and only hide the menu.
        switch (item) {
            case 1:
                target = "POST PICTURE";
                accountActivity.openHome(target);
                break;
            case 2:
                target = "EN_CASH POST";
                accountActivity.openHome(target);
                break;
            case 3:
                target = "LIKE POST";
                accountActivity.openHome(target);
                break;
            case 4:
                target = "ADD USER";
                accountActivity.openHome(target);
                break;
            case 5:
                // A missing key reads as 0, so a first claim passes the gate.
                long lastClaim = accountActivity.prefs.getLong("LAST_REWARDED", 0L);
                long currentTime = new Date().getTime();

                // 24 × 60 × 60 × 1000 = 86,400,000 ms; the product fits in an int before it widens
                // to long.
                final long MILL_FOR_DAY = 24 * 60 * 60 * 1000;

                // Example: after a claim at time T, a tap at T + 86,399,999 shows the alert, and a
                // tap at T + 86,400,000 claims again.
                if ((currentTime - lastClaim) >= MILL_FOR_DAY) {
                    // store current claim time
                    accountActivity.prefs.edit().putLong("LAST_REWARDED", currentTime).apply();

                    // The new time is stored before the request is sent, so taps made while the
                    // request is pending already fail the gate above.
                    ApiClientFactory.create("https://api.app.example:8081/")
                            .getDailyReward(accountActivity.registrationKey)
                            .enqueue(new DailyRewardCallback(accountActivity));
                } else {
                    AppUtils.showAlertWithOptionalInstall(accountActivity, "Sorry!", "Daily reward already credited!!" +
                            " " + "Please come back after some time", true);
                }

                break;
            case 6:
                String registrationKey = accountActivity.prefs.getString("registrationkey", "");

                String firstName = accountActivity.prefs.getString("firstname", "");
                String lastName = accountActivity.prefs.getString("lastname", "");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The reference string resource gets the registration key and the first and last
                // names joined by a space; a missing preference gives an empty string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, accountActivity.getString(R.string.reference, registrationKey, Helpers.concat(firstName, " ", lastName)));
                accountActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case 7:
                target = "VERIFY USER";
                accountActivity.openHome(target);
                break;
            case 8:
                Intent inviteIntent = new Intent(Intent.ACTION_SEND);
                inviteIntent.setType("text/plain");
                inviteIntent.putExtra(Intent.EXTRA_TEXT, accountActivity.getString(R.string.reference, accountActivity.prefs.getString("registrationkey", ""), Helpers.concat(accountActivity.prefs.getString("firstname", ""), " ", accountActivity.prefs.getString("lastname", ""))));
                accountActivity.startActivity(Intent.createChooser(inviteIntent, "Share via"));
                break;
            case 9:
                target = "https://web.telegram.org/#/im?p=TELEGRAM_GROUP_ID";
                accountActivity.openUrl(target);
                break;
            case 10:
                target = "https://play.google.com/store/apps/details?id=com.example.app";
                accountActivity.openUrl(target);
                break;
        }

        // This runs after the switch for every item, so the menu closes whether or not the item
        // did anything.
        EventBus.post(new ShowCircularMenu(false));
    }
}
