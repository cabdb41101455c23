package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.components.Balancer.BalanceComponent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import app.api.BalanceEvent;
import app.api.BalanceRepository;
import app.api.EventBus;
import app.api.SessionManager;
import app.api.ShowMoPubAd;
import app.model.NavOption;
import stubserver.StubServer;

/**
 * Home screen and drawer of signed-up, pending, blocked and demo users.
 */
public class HomeActivityTest extends BackendTest {

    @Before
    public void freshWallet() {
        // A static cache: left from an earlier test, it would show that test's balance.
        BalanceRepository.cachedAccount = null;
    }

    /** Starts Home for a new user (with its first selfie when signed up) and waits for the drawer. */
    static HomeActivity home(StubServer backend, String key, boolean signedUp, boolean firstRun) throws Exception {
        Map<String, Object> user = backend.addUser(key, "Ann", "5550100", key + "@example.org");
        if (signedUp) {
            user.put("selfieimagepathurl1", "https://img.example/1.jpg");
        }
        // A claim time of now keeps the daily reward dialog away. firstRun decides whether the
        // first-run prompt shows.
        prefs().edit().putString("registrationkey", key).putBoolean("KEY_FIRST_TIME", firstRun)
                .putLong("DAILY_REWARD_CLAIM_TIME", System.currentTimeMillis()).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.binding.listView.getAdapter() != null);
        // The start-up dialog's turn comes half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void item(HomeActivity home, String name) {
        HomeActivity.showScreen(home, name);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the latest dialog, which has this title. */
    static void press(String title, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking the title makes sure the press goes to the intended dialog.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void knownUserFillsTheDrawerAndSendsItsPushTokenOnce() throws Exception {
        HomeActivity home = home(backend, "u1", true, false);
        assertEquals("Ann", home.binding.nameText.getText().toString());
        assertEquals("u1@example.org", prefs().getString("email", null));
        assertEquals("Ann", prefs().getString("firstname", null));
        int items = home.binding.listView.getAdapter().getItemCount();
        NavOption last = home.getNavOptions().get(items - 1);
        assertEquals("Logout", last.getName());
        // The token is sent in the background after start-up.
        waitFor(() -> backend.userByKey("u1").get("androidToken") != null);
        Object token = backend.userByKey("u1").get("androidToken");
        // A second Home for the same user. A resent token would replace the stored object, so
        // assertSame fails if it is sent again.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> again.binding.listView.getAdapter() != null);
        // Gives a resend time to arrive.
        Thread.sleep(300);
        assertSame(token, backend.userByKey("u1").get("androidToken"));
    }

    @Test
    public void blockedUserSeesTheBlockedAlert() throws Exception {
        backend.addUser("u2", "Bob", "5550101", "bob@example.org");
        backend.blockedAccounts.add("u2");
        prefs().edit().putString("registrationkey", "u2").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        TextView message = alert.findViewById(android.R.id.message);
        assertNotNull(message);
        assertEquals("Your account has been BLOCKED for violating the Terms of Service", message.getText().toString());
        // The drawer stays empty for a blocked account.
        assertEquals(0, home.binding.listView.getChildCount());
    }

    @Test
    public void drawerItemsReachTheirTargets() throws Exception {
        HomeActivity home = home(backend, "u3", true, false);
        // Tapping the header opens the user's own profile.
        home.binding.contentLayout.performClick();
        assertEquals("u3", started().getStringExtra("USER_ID"));
        for (String name : new String[]{"Account", "Wallet"}) {
            item(home, name);
            assertEquals("com.sylelix.paybook.paybookclub.activities.AccountActivity", started().getComponent().getClassName());
        }
        item(home, "Members");
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("Users"));
        item(home, "Connections");
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("Connections"));
        item(home, "Trade Token");
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("Trade"));
        String[][] pages = {{"How It Works", "HowItWorks"}, {"Support", "Support"}, {"Privacy Policy & TOS", "PrivacyPolicyTOS"}};
        for (String[] page : pages) {
            item(home, page[0]);
            assertTrue(started().getDataString().contains(page[1]));
        }
        item(home, "Share");
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("u3"));
        // Balance 0 is below the backend's least balance for a cash-out.
        waitFor(() -> BalanceRepository.cachedAccount != null);
        item(home, "Cash Out");
        press("Sorry, Not enough balance", DialogInterface.BUTTON_NEUTRAL);
        // The neutral button opens the cash-out PDF.
        assertTrue(started().getDataString().endsWith("CASHOUT.pdf"));
        backend.credit("u3", 500);
        // Both the backend and the cache are credited with 500, since the menu reads the cache.
        BalanceRepository.cachedAccount.setBalance(500);
        item(home, "Cash Out");
        assertEquals("com.sylelix.paybook.paybookclub.activities.WithdrawConsentActivity", started().getComponent().getClassName());
    }

    @Test
    public void logoutAndDeleteMyAccountEndTheSession() throws Exception {
        HomeActivity home = home(backend, "u4", true, false);
        item(home, "Logout");
        // The negative button keeps the session.
        press("Logout", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        item(home, "Logout");
        press("Logout", DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.sylelix.paybook.paybookclub.activities.LoginActivity", started().getComponent().getClassName());
        assertTrue(home.isFinishing());
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> next.binding.listView.getAdapter() != null);
        item(next, "Delete My account");
        press("Delete My account", DialogInterface.BUTTON_POSITIVE);
        waitFor(next::isFinishing);
        assertNull(backend.userByKey("u4"));
        assertNull(prefs().getString("registrationkey", null));
        assertEquals("com.sylelix.paybook.paybookclub.activities.LoginActivity", started().getComponent().getClassName());
    }

    @Test
    public void firstRunPromptAndPendingUserRegisters() throws Exception {
        // Not signed up, and on the first run.
        HomeActivity home = home(backend, "u5", false, true);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        press("YOU HAVE SUCCESSFULLY SIGNED UP!!", DialogInterface.BUTTON_POSITIVE);
        assertEquals("u5", started().getStringExtra("USER_ID"));
        // For a pending user, registering is the first drawer item.
        assertEquals("Register (3 selfies)", home.getNavOptions().get(0).getName());
        item(home, "Cash Out");
        press("THREE SELFIES REQUIRED", DialogInterface.BUTTON_NEGATIVE);
        // The negative button opens the selfie camera.
        assertEquals("SelfieCamera", started().getStringExtra("FRAGMENT"));
    }

    @Test
    public void demoUserSeesTheEarnListAndRegistersFromTheConsentScreen() throws Exception {
        // Demo mode with no stored key.
        SessionManager.demoMode = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Paybo Earn List") != null);
        item(home, "Register (3 selfies)");
        press("THREE SELFIES REQUIRED", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("com.sylelix.paybook.paybookclub.activities.UserConsentActivity", started().getComponent().getClassName());
    }

    @Test
    public void dailyRewardIsCreditedOnceADay() throws Exception {
        HomeActivity home = home(backend, "u6", true, false);
        // Without a claim time, the next Home offers the reward.
        prefs().edit().remove("DAILY_REWARD_CLAIM_TIME").apply();
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> next.getSupportFragmentManager().findFragmentByTag("Daily Reward") != null);
        DialogFragment reward = (DialogFragment) next.getSupportFragmentManager().findFragmentByTag("Daily Reward");
        TextView message = reward.requireView().findViewById(R.id.reward_message);
        waitFor(() -> message.getText().toString().equals(home.getString(R.string.daily_reward_credited)));
        // A delta of 0 makes the compare exact: 0 + 10.
        assertEquals(10.0, (Double) backend.userByKey("u6").get("balance"), 0);
        assertTrue(prefs().contains("DAILY_REWARD_CLAIM_TIME"));
        // A second claim within the day is refused by the backend.
        prefs().edit().remove("DAILY_REWARD_CLAIM_TIME").apply();
        HomeActivity third = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> third.getSupportFragmentManager().findFragmentByTag("Daily Reward") != null);
        TextView refused = ((DialogFragment) third.getSupportFragmentManager().findFragmentByTag("Daily Reward"))
                .requireView().findViewById(R.id.reward_message);
        waitFor(() -> refused.getText().toString().equals(home.getString(R.string.daily_reward_failed)));
        assertEquals(10.0, (Double) backend.userByKey("u6").get("balance"), 0);
    }

    @Test
    public void balanceChipShowsTheBalanceAndTheVideoReward() throws Exception {
        // Stored as a double, 250.0, but the chip shows "250".
        backend.addUser("u7", "Cy", "5550107", "cy@example.org").put("balance", 250.0);
        prefs().edit().putString("registrationkey", "u7").putBoolean("KEY_FIRST_TIME", false)
                .putLong("DAILY_REWARD_CLAIM_TIME", System.currentTimeMillis()).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BalanceComponent chip = home.findViewById(R.id.balance_placeholder);
        waitFor(() -> "250".contentEquals(chip.getBinding().title.getText()));
        EventBus.post(new ShowMoPubAd(true));
        // The video reward shows as +1.0.
        assertEquals("+1.0", chip.background.binding.amountText.getText().toString());
        // A BalanceEvent of 5 shows +5.0.
        EventBus.post(new BalanceEvent(5, true));
        assertEquals("+5.0", chip.background.binding.amountText.getText().toString());
        chip.getBinding().list.performClick();
        assertEquals("com.sylelix.paybook.paybookclub.activities.AccountActivity", started().getComponent().getClassName());
    }
}
