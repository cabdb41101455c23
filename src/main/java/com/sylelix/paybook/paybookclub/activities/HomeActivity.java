package com.sylelix.paybook.paybookclub.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.Balancer.BalanceComponent;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.menu.CircularMenu;

import java.util.ArrayList;
import java.util.List;

import app.api.BalanceEvent;
import app.api.BalanceRepository;
import app.api.CreateTimeline;
import app.api.EventBus;
import app.api.OnCashOut;
import app.api.SessionManager;
import app.api.ShowAppBrainsAd;
import app.api.ShowConnectionsScreen;
import app.api.ShowMembersScreen;
import app.api.ShowMoPubAd;
import app.api.UserResponseCallback;
import app.dialog.TradeDialogFragment;
import app.listeners.CashoutPdfClickListener;
import app.listeners.HomeConfigCallback;
import app.listeners.HomeConsentDialogListener;
import app.listeners.HomeDialogNoOpListener;
import app.listeners.HomeExitDialogListener;
import app.listeners.HomeConnectionsListener;
import app.listeners.HomeEventConsumer;
import app.listeners.CashOutEventConsumer;
import app.listeners.HomeLoginResultHandler;
import app.listeners.HomeRegisterClickListener;
import app.listeners.LogoutDialogListener;
import app.listeners.NoOpDialogClickListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.RewardVideoHandler;
import app.listeners.SearchTimelineClickListener;
import app.listeners.ShowUsersConsumer;
import app.model.NavOption;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import app.rewards.RewardInitListener;
import app.rewards.RewardVideoConfig;
import app.ui.binding.DrawerHomeBinding;
import app.ui.common.AppUtils;
import app.ui.fragments.TimelineFragment;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen: a drawer with the signed-in user and the menu, the toolbar with the balance and
 * search, and the screen chosen from the drawer in the content area (the timeline at first).
 */
public class HomeActivity extends AppCompatActivity implements RewardVideoConfig.RewardCallback {
    public static int flags;
    public static int value;
    public static int state;
    public static int marker;
    public static int DEFAULT_MODE;

    public SharedPreferences sharedPreferences;
    public String userId;
    public DrawerHomeBinding binding;
    /**
     * getNavOptions returns this list itself, so additions made through it are kept here.
     */
    public ArrayList<NavOption> navOptions = new ArrayList<>();
    public RewardVideoConfig rewardVideo;
    private final List<Disposable> subscriptions = new ArrayList<>();

    public final ArrayList<NavOption> getNavOptions() {
        return navOptions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_home);
        DrawerLayout root = findViewById(R.id.drawer_layout);
        binding = new DrawerHomeBinding(root, (BalanceComponent) findViewById(R.id.balance_placeholder),
                (CircularMenu) findViewById(R.id.circular_menu), root, (ProgressBar) findViewById(R.id.progress_bar),
                (ImageView) findViewById(R.id.logo), (LinearLayout) findViewById(R.id.nav_header),
                (LinearLayout) findViewById(R.id.nav_layout), (RecyclerView) findViewById(R.id.nav_list),
                (ImageView) findViewById(R.id.nav_logo), (ImageView) findViewById(R.id.profile_image),
                (PBCTextView) findViewById(R.id.profile_name), (FrameLayout) findViewById(R.id.screen_container),
                (AppCompatImageView) findViewById(R.id.search), (PBCTextView) findViewById(R.id.stats),
                (Toolbar) findViewById(R.id.toolbar));
        // An app-private store named "MyData"; deleteAccount clears all of it.
        sharedPreferences = getSharedPreferences("MyData", Context.MODE_PRIVATE);
        binding.menuIcon.setOnClickListener(new SearchTimelineClickListener(this));
        // Each subscription is kept so that onDestroy can dispose it; otherwise events would still
        // reach a destroyed activity.
        subscriptions.add(EventBus.observeEvent(ShowMembersScreen.class).subscribe(new ShowUsersConsumer(this)));
        subscriptions.add(EventBus.observeEvent(ShowConnectionsScreen.class).subscribe(new HomeConnectionsListener(this)));
        subscriptions.add(EventBus.observeEvent(ShowAppBrainsAd.class).subscribe(new HomeEventConsumer(this)));
        subscriptions.add(EventBus.observeEvent(OnCashOut.class).subscribe(new CashOutEventConsumer(this)));
        subscriptions.add(EventBus.observeEvent(ShowMoPubAd.class).subscribe(new RewardVideoHandler(this)));
        // A demo session has no stored key, so it loads the account behind the default key.
        ApiService api = ApiClientFactory.create("https://api.service.example:8081/");
        api.getUser(SessionManager.getRegistrationKey(), null, null)
                .enqueue(new UserResponseCallback(new HomeLoginResultHandler(this)));
        api.getCryptoUrls().enqueue((Callback) new HomeConfigCallback(this));
        // The account screen hands on the balance it last read.
        if (getIntent().hasExtra("BALANCE") && BalanceRepository.cachedAccount != null) {
            BalanceRepository.cachedAccount.setBalance(getIntent().getDoubleExtra("BALANCE", 0));
        }
        rewardVideo = new RewardVideoConfig();
        rewardVideo.adUnitId = "REWARDED_VIDEO_AD_UNIT_ID";
        rewardVideo.listener = this;
        // The same ad unit id serves as both the SDK's initialization id and the video's id.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(rewardVideo.adUnitId).build(),
                new RewardInitListener(rewardVideo));
    }

    @Override
    public void onReady() {
    }

    /** A watched video's reward shows on the balance chip, as other rewards do. */
    @Override
    public void onRewarded(MoPubReward reward) {
        // The flag is true only for a positive amount.
        EventBus.post(new BalanceEvent(reward.getAmount(), reward.getAmount() > 0));
    }

    /** The timeline asks for its permissions through this activity; its fragments get the answer. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment held by the support manager gets the result, not only the one on screen;
        // fragments nested inside them are not reached.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Does what the account screen's menu asked for ("NAVIGATION") once the timeline is shown. */
    private void navigate(String navigation) {
        // The extra is removed first so the request runs only once, even if "Content" is shown
        // again.
        getIntent().removeExtra("NAVIGATION");
        // A null or unknown value matches no branch and does nothing.
        if ("POST PICTURE".equals(navigation)) {
            EventBus.post(new CreateTimeline("Photo"));
        } else if ("EN_CASH POST".equals(navigation)) {
            // The start button's wheel: each kind of post with the PAYBOs it earns.
            ((TimelineFragment) getSupportFragmentManager().findFragmentById(R.id.screen_container)).binding.startButton.performClick();
        } else if ("ADD USER".equals(navigation)) {
            EventBus.post(new ShowMembersScreen());
        } else if ("VERIFY USER".equals(navigation)) {
            showScreen(this, "Register (3 selfies)");
        }
    }

    /**
     * Opens the page in whichever app handles ACTION_VIEW for the URL.
     */
    private static void openPage(HomeActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Asks the backend to delete the account; once it is gone the user is logged out. */
    private void deleteAccount() {
        ApiClientFactory.create("https://api.service.example:8081/").deleteUser(userId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only a successful delete clears the stored data and runs the logout, as if the
                // user had confirmed it.
                if (response.isSuccessful()) {
                    sharedPreferences.edit().clear().apply();
                    new LogoutDialogListener(HomeActivity.this).onClick(null, 0);
                } else {
                    AppUtils.showGenericError(HomeActivity.this);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AppUtils.showGenericError(HomeActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        for (Disposable subscription : subscriptions) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    /** Shows the named screen (a drawer entry, "Content" or "Profile") and closes the drawer. */
    public static void showScreen(HomeActivity activity, String screen) {
        String status = SessionManager.getUserStatus();
        // A null screen name throws NullPointerException here, as a switch on a String does.
        switch (screen) {
            case "Content":
                // commitNow puts the timeline in the container before navigate looks it up there.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.screen_container, new TimelineFragment()).commitNow();
                activity.navigate(activity.getIntent().getStringExtra("NAVIGATION"));
                break;
            case "Profile":
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("USER_ID", activity.userId));
                break;
            case "Register (3 selfies)":
                // A demo user signs up from the consent screen; a pending user goes on to the selfies.
                new AlertDialog.Builder(activity).setTitle("THREE SELFIES REQUIRED").setMessage(R.string.register_process)
                        .setNeutralButton("CANCEL", HomeExitDialogListener.INSTANCE)
                        .setNegativeButton("PROCEED", "DEMO USER".equals(status) ? new HomeConsentDialogListener(activity)
                                : new HomeRegisterClickListener(activity)).show();
                break;
            case "Members":
                EventBus.post(new ShowMembersScreen());
                break;
            case "Connections":
                EventBus.post(new ShowConnectionsScreen());
                break;
            case "Account":
            case "Wallet":
                activity.startActivity(new Intent(activity, AccountActivity.class));
                break;
            case "Cash Out":
                // As the account screen's withdraw button routes each kind of user.
                if ("PENDING USER".equals(status)) {
                    new AlertDialog.Builder(activity).setTitle("THREE SELFIES REQUIRED").setMessage(R.string.selfie_user_withdraw_description)
                            .setNeutralButton("CANCEL", HomeExitDialogListener.INSTANCE)
                            .setNegativeButton("PROCEED", new HomeRegisterClickListener(activity)).show();
                } else if ("DEMO USER".equals(status)) {
                    AppUtils.showDemoAccountDialog(activity);
                } else if (BalanceRepository.cachedAccount == null || BalanceRepository.cachedAccount.getBalance()
                        < BalanceRepository.cachedAccount.getMetadata().getMinBalanceForWithdraw()) {
                    new AlertDialog.Builder(activity).setTitle("Sorry, Not enough balance").setMessage("You need at least 6000 PAYBOS in your account to cash out")
                            .setPositiveButton("OK", HomeDialogNoOpListener.INSTANCE)
                            .setNeutralButton("See Instructions", new CashoutPdfClickListener(activity)).show();
                } else {
                    activity.startActivity(new Intent(activity, WithdrawConsentActivity.class));
                }
                break;
            case "Trade Token":
                new TradeDialogFragment().show(activity.getSupportFragmentManager(), "Trade");
                break;
            case "How It Works":
                openPage(activity, "https://app.example/HowItWorks.html");
                break;
            case "Support":
                openPage(activity, "https://app.example/Support.html");
                break;
            case "Share":
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        activity.getString(R.string.reference, SessionManager.getRegistrationKey(), SessionManager.getUserName()));
                activity.startActivity(Intent.createChooser(share, "Share via"));
                break;
            case "Privacy Policy & TOS":
                // Runs the listener directly, with no view.
                new PrivacyPolicyClickListener(activity).onClick(null);
                break;
            case "Delete My account":
                new AlertDialog.Builder(activity).setTitle("Delete My account").setMessage("Are you sure you want to delete your account?")
                        .setPositiveButton("Delete", (dialog, which) -> activity.deleteAccount())
                        .setNegativeButton("Cancel", NoOpDialogClickListener.INSTANCE).show();
                break;
            case "Logout":
                new AlertDialog.Builder(activity).setTitle("Logout").setMessage("Are you sure you want to logout?")
                        .setPositiveButton("Logout", new LogoutDialogListener(activity))
                        .setNegativeButton("Cancel", NoOpDialogClickListener.INSTANCE).show();
                break;
            default:
                break;
        }
        // Every case, including names that match none, ends by closing the drawer.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void openProfilePage() {
        showScreen(this, "Profile");
    }

    public void onCashOut() {
        // Takes the same route as the drawer's Cash Out entry, with the same status checks.
        showScreen(this, "Cash Out");
    }
}
