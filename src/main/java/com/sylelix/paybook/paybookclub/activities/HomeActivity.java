package com.sylelix.paybook.paybookclub.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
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

import app.api.EventBus;
import app.api.OnCashOut;
import app.api.SessionManager;
import app.api.ShowAppBrainsAd;
import app.api.ShowConnectionsScreen;
import app.api.ShowMembersScreen;
import app.api.ShowMoPubAd;
import app.api.UserResponseCallback;
import app.listeners.HomeConfigCallback;
import app.listeners.HomeConnectionsListener;
import app.listeners.HomeEventConsumer;
import app.listeners.HomeEventConsumer2;
import app.listeners.HomeLoginResultHandler;
import app.listeners.RewardVideoHandler;
import app.listeners.SearchTimelineClickListener;
import app.listeners.ShowUsersConsumer;
import app.model.NavOption;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import app.rewards.RewardVideoConfig;
import app.ui.binding.DrawerHomeBinding;
import app.ui.fragments.TimelineFragment;
import io.reactivex.disposables.Disposable;
import retrofit2.Callback;

/**
 * The home screen: a drawer with the signed-in user and the menu, the toolbar with the balance and
 * search, and the screen chosen from the drawer in the content area (the timeline at first).
 */
public class HomeActivity extends AppCompatActivity {
    public static int flags;
    public static int value;
    public static int state;
    public static int marker;
    public static int DEFAULT_MODE;

    public SharedPreferences sharedPreferences;
    public String userId;
    public DrawerHomeBinding binding;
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
        sharedPreferences = getSharedPreferences("MyData", Context.MODE_PRIVATE);
        binding.menuIcon.setOnClickListener(new SearchTimelineClickListener(this));
        subscriptions.add(EventBus.observeEvent(ShowMembersScreen.class).subscribe(new ShowUsersConsumer(this)));
        subscriptions.add(EventBus.observeEvent(ShowConnectionsScreen.class).subscribe(new HomeConnectionsListener(this)));
        subscriptions.add(EventBus.observeEvent(ShowAppBrainsAd.class).subscribe(new HomeEventConsumer(this)));
        subscriptions.add(EventBus.observeEvent(OnCashOut.class).subscribe(new HomeEventConsumer2(this)));
        subscriptions.add(EventBus.observeEvent(ShowMoPubAd.class).subscribe(new RewardVideoHandler(this)));
        // A demo session has no stored key, so it loads the account behind the default key.
        ApiService api = ApiClientFactory.create("https://api.service.example:8081/");
        api.getUser(SessionManager.getRegistrationKey(), null, null)
                .enqueue(new UserResponseCallback(new HomeLoginResultHandler(this)));
        api.get().enqueue((Callback) new HomeConfigCallback(this));
    }

    @Override
    protected void onDestroy() {
        for (Disposable subscription : subscriptions) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * Shows the named screen and closes the drawer. Only the timeline ("Content") is here yet; the
     * other drawer entries come with their screens.
     */
    public static void showScreen(HomeActivity activity, String screen) {
        switch (screen) {
            case "Content":
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.screen_container, new TimelineFragment()).commit();
                break;
            default:
                break;
        }
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void openProfilePage() {
        showScreen(this, "Profile");
    }

    public void onCashOut() {
        showScreen(this, "Cash Out");
    }
}
