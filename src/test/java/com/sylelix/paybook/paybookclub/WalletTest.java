package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sylelix.paybook.paybookclub.activities.AccountActivity;
import com.sylelix.paybook.paybookclub.activities.CryptoPaymentActivity;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;
import com.sylelix.paybook.paybookclub.activities.WithdrawConsentActivity;
import com.sylelix.paybook.paybookclub.components.ScratchView;
import com.sylelix.paybook.paybookclub.components.menu.CircularMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.BalanceEvent;
import app.api.BalanceRepository;
import app.api.EventBus;
import app.api.SessionManager;
import app.api.ShowMoPubAd;
import app.api.TypeStore;
import app.dialog.SendCryptoDialog;
import app.model.ScratchCard;
import app.model.UserDetail;
import app.network.ApiClientFactory;
import app.ui.adapter.CardsPagerAdapter;
import app.ui.fragments.AccountFragment;
import app.ui.fragments.AppBrainCardFragment;
import app.ui.fragments.ScratchCardFragment;
import io.reactivex.disposables.Disposable;

public class WalletTest extends BackendTest {

    private static <T extends android.app.Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Intent nextStarted() {
        // Consumes the intent, so each call returns the next started intent in order, or null when
        // there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String clip() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Throws a NullPointerException when nothing has been copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Framework alerts are read through their shadow, while appcompat alerts are read from their
     * title and message views. With no dialog this returns "", so a startsWith check keeps a
     * waitFor polling.
     */
    private static String latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            return shadowOf((AlertDialog) dialog).getTitle() + "|" + shadowOf((AlertDialog) dialog).getMessage();
        }
        return dialog == null ? "" : ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()
                + "|" + ((TextView) dialog.findViewById(android.R.id.message)).getText();
    }

    private double balance() {
        // A missing balance counts as 0.0, and Number accepts a stored int as well as a double.
        return ((Number) backend.userByKey("u1").getOrDefault("balance", 0.0)).doubleValue();
    }

    /** User u1, with a post that has reactions, logged in. */
    private Map<String, Object> signIn(String selfie) {
        // The phone 15550100 is what country code 1 plus 5550100 makes on the withdraw screen.
        Map<String, Object> user = backend.addUser("u1", "Ann", "15550100", "ann@example.org");
        user.put("password", "pw1");
        user.put("selfieimagepathurl1", selfie);
        // This post is matched to the user by email; its 7 likes and 2 reports are the figures the
        // account screens assert.
        backend.posts.add(new HashMap<>(Map.of("emailid", "ann@example.org", "likes", 7, "loves", 3, "reports", 2)));
        prefs().edit().putString("email", "ann@example.org").putString("registrationkey", "u1").apply();
        session(user);
        return user;
    }

    private static void session(Map<String, Object> user) {
        Gson gson = new Gson();
        // The map goes to JSON and back to become a UserDetail. It is called again after the map
        // changes so the session picks up the change.
        SessionManager.currentUser = gson.fromJson(gson.toJson(user), UserDetail.class);
    }

    private static AccountActivity openAccount() throws Exception {
        AccountActivity account = start(AccountActivity.class);
        // Waits for INVISIBLE only, not GONE.
        waitFor(() -> account.progressBar.getVisibility() == View.INVISIBLE);
        return account;
    }

    /** Opens the circular menu and taps the item at this position. */
    private static CircularMenu tapMenuItem(AccountActivity account, int position) {
        account.findViewById(R.id.menu).performClick();
        CircularMenu menu = account.findViewById(R.id.circular_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The click goes to the label of a view the adapter builds for this position, not to a
        // child already on screen.
        menu.getCircleList().getAdapter().getView(position, null, menu.getCircleList()).findViewById(R.id.label_app_name).performClick();
        return menu;
    }

    @Test
    public void accountScreenFillsFiguresAndRoutesItsMenus() throws Exception {
        signIn("s.jpg");
        backend.credit("u1", 250);
        AccountActivity account = openAccount();
        assertEquals("7", account.payboLikes.getText().toString());
        assertEquals("2", account.totalReports.getText().toString());
        // With 250 credited the balance text starts with "250".
        assertTrue(account.payboBalance.getText().toString().startsWith("250"));
        waitFor(() -> "0".contentEquals(account.btcEarned.getText()));
        account.payboKeyIcon.performClick();
        assertEquals("u1", clip());

        Spinner type = account.findViewById(R.id.type);
        // Choice 3 adds the Trade fragment, choice 5 starts the crypto payment, and choice 1 opens
        // a view intent and then resets the spinner to 0.
        type.setSelection(3);
        waitFor(() -> account.getSupportFragmentManager().findFragmentByTag("Trade") != null);
        type.setSelection(5);
        assertEquals(CryptoPaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
        type.setSelection(1);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        assertEquals(0, type.getSelectedItemPosition());

        CircularMenu menu = tapMenuItem(account, 7);
        // The share goes through a chooser, whose target intent is carried in EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("u1"));
        assertEquals(View.GONE, menu.getVisibility());
        tapMenuItem(account, 0);
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("POST PICTURE", home.getStringExtra("NAVIGATION"));
        assertTrue(account.isFinishing());
    }

    @Test
    public void dailyRewardIsCreditedOncePerDay() throws Exception {
        signIn("s.jpg");
        AccountActivity account = openAccount();
        tapMenuItem(account, 4);
        // The first credit arrives asynchronously, so it is awaited; the refusal on the second tap
        // shows at once.
        waitFor(() -> latestAlert().startsWith("Daily rewarded credited"));
        tapMenuItem(account, 4);
        assertTrue(latestAlert().contains("Daily reward already credited"));
        // The balance holds exactly one reward, although the item was tapped twice.
        assertEquals(backend.dailyReward, balance(), 0.001);
        // back shows the interstitial stand-in, whose close ends the screen
        account.findViewById(R.id.back).performClick();
        assertTrue(account.isFinishing());
    }

    @Test
    public void cashOutRoutesByUserAndBalance() throws Exception {
        // An empty selfie path is checked before the balance.
        Map<String, Object> user = signIn("");
        AccountActivity account = openAccount();
        View cashOut = account.findViewById(R.id.cash_out);
        cashOut.performClick();
        assertTrue(latestAlert().startsWith("THREE SELFIES REQUIRED"));
        user.put("selfieimagepathurl1", "s.jpg");
        session(user);
        cashOut.performClick();
        assertTrue(latestAlert().startsWith("Sorry, Not enough balance"));
        // A balance equal to the minimum is enough to proceed.
        account.wallet.setBalance(backend.minBalanceForWithdraw);
        cashOut.performClick();
        assertEquals(WithdrawConsentActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Demo mode blocks cash-out even with selfie and balance in place.
        SessionManager.demoMode = true;
        cashOut.performClick();
        assertTrue(latestAlert().startsWith("DEMO ACCOUNT"));
    }

    @Test
    public void withdrawNeedsConsentPasswordAndBalance() throws Exception {
        signIn("s.jpg");
        WithdrawConsentActivity consent = start(WithdrawConsentActivity.class);
        consent.binding.proceedButton.performClick();
        assertEquals("Please accept by clicking the checkbox", ShadowToast.getTextOfLatestToast());
        consent.binding.agreeCheckBox.setChecked(true);
        consent.binding.proceedButton.performClick();
        assertEquals(WithdrawActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(consent.isFinishing());

        WithdrawActivity withdraw = start(WithdrawActivity.class);
        withdraw.binding.countryPicker.setCountryForPhoneCode(1);
        withdraw.binding.phoneNumber.setText("5550100");
        withdraw.binding.password.setText("wrong");
        withdraw.binding.withdrawButton.performClick();
        // The wrong password is refused first; with the right one, a zero balance is refused next.
        waitFor(() -> latestAlert().equals("Uh-oh!|Wrong phone number or password"));
        withdraw.binding.password.setText("pw1");
        withdraw.binding.withdrawButton.performClick();
        waitFor(() -> latestAlert().equals("Uh-oh!|Not enough balance to cash out"));

        // 150 is credited, 100 is withdrawn and 50 remains.
        backend.credit("u1", 150);
        withdraw.binding.withdrawButton.performClick();
        waitFor(() -> withdraw.showingDetails);
        assertEquals(backend.userByKey("u1").get("payoutSecret"), withdraw.binding.secretText.getText().toString());
        assertEquals("100 PAYBOs withdrawn", withdraw.binding.withdrawnText.getText().toString());
        assertEquals(50.0, balance(), 0.001);
        withdraw.binding.copyKey.performClick();
        assertEquals(backend.userByKey("u1").get("payoutAccount"), clip());
        // back after the first cash-out asks whether the secret is saved; Close ends the screen
        withdraw.binding.back.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(withdraw::isFinishing);
    }

    @Test
    public void cryptoPaymentWaitsForTheDeposit() throws Exception {
        signIn("s.jpg");
        CryptoPaymentActivity pay = start(CryptoPaymentActivity.class);
        pay.cryptoSpinner.setSelection(1);
        ((Spinner) pay.findViewById(R.id.amount_spinner)).setSelection(1);
        pay.findViewById(R.id.pay).performClick();
        waitFor(() -> pay.paymentDialog != null && pay.paymentDialog.isShowing());
        SendCryptoDialog dialog = (SendCryptoDialog) pay.paymentDialog;
        String address = dialog.addressField.getText().toString();
        // The backend keys each deposit by the address the dialog shows.
        Map<String, Object> deposit = backend.wallet.deposits.get(address);
        assertEquals("eth_xlm", deposit.get("pair"));
        assertEquals("Please send " + deposit.get("depositAmount") + " ETH to the address shown bellow :-", dialog.sendText.getText().toString());
        dialog.sendText.performClick();
        assertEquals(deposit.get("depositAmount"), clip());

        dialog.doneView.performClick();
        // String.valueOf turns a missing toast into "null", so the check cannot throw while
        // polling.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Money still not received"));
        // with the network down only the check failed
        network(false);
        dialog.doneView.performClick();
        waitFor(() -> "Could not check the payment status. Please try again".equals(ShadowToast.getTextOfLatestToast()));
        network(true);
        // A failed deposit gives its own toast; once complete, the screen closes and credits the
        // amount.
        backend.wallet.markDeposit(address, "failed");
        dialog.doneView.performClick();
        waitFor(() -> "The transfer has failed. Please try again".equals(ShadowToast.getTextOfLatestToast()));
        backend.wallet.markDeposit(address, "complete");
        dialog.doneView.performClick();
        waitFor(pay::isFinishing);
        assertEquals(25.0, balance(), 0.001);
    }

    /** The card at this position, as the timeline pager makes it. */
    private static Fragment showCard(List<Object> cards, int position) {
        // The store is set to the Timeline list before the adapter is built.
        TypeStore.setType("Timeline");
        TypeStore.currentList.clear();
        TypeStore.currentList.addAll(cards);
        FragmentActivity host = start(FragmentActivity.class);
        Fragment card = new CardsPagerAdapter(host.getSupportFragmentManager(), cards, "Timeline").getItem(position);
        // commitNow attaches the card synchronously, and the idle runs its posted work.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    /** The wallet as the balance chip caches it. */
    private static void cacheWallet() throws Exception {
        // Clearing the cache first makes the wait below see a fresh fetch instead of a value left
        // over from earlier.
        BalanceRepository.cachedAccount = null;
        BalanceRepository.instance.getBalance();
        waitFor(() -> BalanceRepository.cachedAccount != null);
    }

    /** Scratches the card's surface row by row until the card counts as scratched. */
    private static void scratch(ScratchCardFragment card) throws Exception {
        ScratchView cover = card.getBinding().scratchView;
        waitFor(() -> cover.getHeight() > 0);
        // Events are all stamped 0 and no ACTION_UP is sent.
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Moves go down 20 px at a time, alternating between the right edge (y a multiple of 40)
        // and the left edge, e.g. y 0 at the width, 20 at 0, 40 at the width. They stop once the
        // card counts as scratched or the bottom is passed.
        for (int y = 0; y <= cover.getHeight() && !card.getCard().getScratched(); y += 20) {
            cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, y % 40 == 0 ? cover.getWidth() : 0, y, 0));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchCardRevealsAndRedeemsOnce() throws Exception {
        signIn("s.jpg");
        cacheWallet();
        List<Object> events = new ArrayList<>();
        // Only balance and ad events are recorded, and they are checked in arrival order.
        Disposable watch = EventBus.observeEvent(Object.class).filter(e -> e instanceof BalanceEvent || e instanceof ShowMoPubAd).subscribe(events::add);
        ScratchCardFragment card = (ScratchCardFragment) showCard(List.of(new ScratchCard()), 0);
        waitFor(() -> card.getCard().getRewardCard() != null);
        int reward = card.getCard().getRewardCard().getReward();
        scratch(card);
        assertEquals(View.VISIBLE, card.getBinding().scratchContainer.getVisibility());
        assertEquals(String.valueOf(reward), card.getBinding().rewardTitle.getText().toString());
        waitFor(() -> events.size() == 2);
        assertEquals(List.of(new BalanceEvent(reward, true), new ShowMoPubAd(true)), events);
        assertEquals(reward, balance(), 0.001);
        watch.dispose();
        // a second redeem of the same card is refused
        int code = ApiClientFactory.create("https://api.rewards.example:8081/")
                .redeemScratchCard(card.getCard().getRewardCard().getId()).execute().code();
        // The backend answers 409 and leaves the balance as it was.
        assertEquals(409, code);
        assertEquals(reward, balance(), 0.001);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScratchWhoseClaimFailsIsOfferedAgain() throws Exception {
        signIn("s.jpg");
        List<Object> cards = List.of(new ScratchCard());
        ScratchCardFragment card = (ScratchCardFragment) showCard(cards, 0);
        waitFor(() -> card.getCard().getRewardCard() != null);
        int reward = card.getCard().getRewardCard().getReward();
        // the claim meets no server
        String backendUrl = System.getProperty(ApiClientFactory.API_URL_PROPERTY);
        // Port 1 on the loopback address takes no connection, so the claim fails. setProperty
        // throws on null, so the real URL must already be set.
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, "http://127.0.0.1:1/");
        scratch(card);
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, backendUrl);
        waitFor(() -> card.getString(R.string.retry).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0.0, balance(), 0.001);
        // The same list yields a card whose cover is still showing, so the failed claim left it
        // unscratched.
        ScratchCardFragment again = (ScratchCardFragment) showCard(cards, 0);
        assertEquals(View.VISIBLE, again.getBinding().scratchView.getVisibility());
        scratch(again);
        waitFor(() -> balance() == reward);
    }

    @Test
    public void featureCardsShareShowAndOpenTheAccount() throws Exception {
        signIn("s.jpg");
        backend.credit("u1", 40);
        cacheWallet();
        List<Object> cards = List.of("SHARE", "APP_BRAINS", "EXCHANGE", "ACCOUNT");
        // The share card starts its chooser as soon as it shows, without a click.
        showCard(cards, 0);
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ann"));
        ((AppBrainCardFragment) showCard(cards, 1)).binding.content.performClick();
        // Clicking the AppBrain card starts no activity.
        assertNull(nextStarted());
        showCard(cards, 2).requireView().findViewById(R.id.exchange_now_button).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        AccountFragment account = (AccountFragment) showCard(cards, 3);
        // infoText5 shows the post's 7 likes and infoText1 the credited 40.
        waitFor(() -> "7".contentEquals(account.binding.infoText5.getText()));
        assertTrue(account.binding.infoText1.getText().toString().startsWith("40"));
        account.binding.contentLayout.performClick();
        assertEquals(AccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
