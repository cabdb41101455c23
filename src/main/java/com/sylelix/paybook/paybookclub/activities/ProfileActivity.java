/*
 * Shows a user's profile screen: it inflates and checks the profile layout, asks the server for
 * the user, and pages that user's posts into a four-column grid. setupViews takes the profile id
 * from the launching intent, starts the user request, resets the shared TypeStore list, and wires
 * the grid, its adapter and a scroll listener that requests further pages through loadPosts. The
 * paging fields (page, pageCount, loadingPage) and the posts list are public so the callback
 * classes can read and update them. Back presses and the toolbar's navigation button both go
 * through an interstitial ad that setupViews builds and preloads.
 */
package com.sylelix.paybook.paybookclub.activities;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import app.network.ApiClientFactory;
import app.api.TypeStore;
import app.listeners.BaseToolbarActivity;
import app.listeners.FinishActivityRunnable;
import app.listeners.ProfileFetchCallback;
import app.listeners.ProfilePicClickListener;
import app.listeners.ProfilePostsCallback;
import app.network.api.ApiService;
import app.relation.RelationType;
import app.ui.adapter.PostAdapter;
import app.ui.binding.PickerListBinding;
import app.ui.binding.ToolbarBalanceBinding;
import app.ui.fragments.ConnectionsFragment;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProfileActivity extends BaseToolbarActivity {
    public static final int DEFAULT_INDEX;
    public String displayName;
    /**
     * Set true in onResume, and false in onStop and just before a post opens the timeline screen.
     */
    public boolean isResumed;
    public InterstitialBuilder interstitialBuilder;
    /**
     * Upper bound for page in the scroll listener. It is not assigned in this class, so while it
     * keeps its default 0, the listener never asks for another page.
     */
    public int pageCount;
    public String userId;
    public PickerListBinding binding;
    public PostAdapter adapter;
    /**
     * Handed to the PostAdapter in setupViews; the scroll listener uses its size to tell when the
     * last post is visible.
     */
    public List<Object> posts;
    public GridLayoutManager layoutManager;
    /**
     * Pages count from 1. loadPosts sends this value, and the scroll listener raises it by one
     * before each further request.
     */
    public int page = 1;
    // Set while a page request is on its way; ProfilePostsCallback clears it on the answer.
    public boolean loadingPage;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Static and takes the activity as a parameter. It sets loadingPage before enqueueing, so a
     * scroll event during the request returns early instead of sending a duplicate. It asks for
     * the profile user's timeline, passing the logged-in user's id, the current page and a page
     * size of 10; that size matches the 10-post threshold in the scroll listener.
     */
    public static final void loadPosts(ProfileActivity profileActivity) {
        ApiService apiService = ApiClientFactory.create("https://api.social-ledger.example:8081/");
        profileActivity.loadingPage = true;
        apiService.getTimeline(profileActivity.userId, profileActivity.getLoggedInUserId(), profileActivity.page, 10).enqueue(new ProfilePostsCallback(profileActivity));
    }

    // Shows a button as already done: outlined, recoloured and no longer clickable.
    public static final void setButtonInactive(ProfileActivity profileActivity, PBCButton button, int stringRes) {
        button.setText(profileActivity.getString(stringRes));
        button.setTextColor(ContextCompat.getColor(profileActivity, R.color.cadbury));
        button.setBackgroundResource(R.drawable.cadbury_outline_button);
        // Turning clickability off stops further taps from reaching any listener already set on
        // the button.
        button.setClickable(false);
    }

    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent. The root is later cast to RelativeLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // id always holds the id of the last lookup, so when a null result breaks out of the
        // block, it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.aboutme;
            PBCTextView aboutme = (PBCTextView) view.findViewById(id);
            if (aboutme == null) break missingId;
            id = R.id.block;
            PBCButton block = (PBCButton) view.findViewById(id);
            if (block == null) break missingId;
            id = R.id.btnUpdatProfile;
            PBCButton btnUpdatProfile = (PBCButton) view.findViewById(id);
            if (btnUpdatProfile == null) break missingId;
            id = R.id.content_box;
            PBCButton contentBox = (PBCButton) view.findViewById(id);
            if (contentBox == null) break missingId;
            id = R.id.crowdfund_chk;
            CheckBox crowdfundChk = (CheckBox) view.findViewById(id);
            if (crowdfundChk == null) break missingId;
            id = R.id.emailsend_et;
            PBCEditText emailsendEt = (PBCEditText) view.findViewById(id);
            if (emailsendEt == null) break missingId;
            id = R.id.follow;
            PBCButton follow = (PBCButton) view.findViewById(id);
            if (follow == null) break missingId;
            id = R.id.follower_count;
            PBCTextView followerCount = (PBCTextView) view.findViewById(id);
            if (followerCount == null) break missingId;
            id = R.id.follower_label;
            PBCTextView followerLabel = (PBCTextView) view.findViewById(id);
            if (followerLabel == null) break missingId;
            id = R.id.following_count;
            PBCTextView followingCount = (PBCTextView) view.findViewById(id);
            if (followingCount == null) break missingId;
            id = R.id.following_label;
            PBCTextView followingLabel = (PBCTextView) view.findViewById(id);
            if (followingLabel == null) break missingId;
            id = R.id.friend;
            PBCButton friend = (PBCButton) view.findViewById(id);
            if (friend == null) break missingId;
            id = R.id.friend_count;
            PBCTextView friendCount = (PBCTextView) view.findViewById(id);
            if (friendCount == null) break missingId;
            id = R.id.friend_label;
            PBCTextView friendLabel = (PBCTextView) view.findViewById(id);
            if (friendLabel == null) break missingId;
            id = R.id.investedfund_et;
            PBCEditText investedfundEt = (PBCEditText) view.findViewById(id);
            if (investedfundEt == null) break missingId;
            id = R.id.post_count;
            PBCTextView postCount = (PBCTextView) view.findViewById(id);
            if (postCount == null) break missingId;
            id = R.id.post_label;
            PBCTextView postLabel = (PBCTextView) view.findViewById(id);
            if (postLabel == null) break missingId;
            id = R.id.posts;
            RecyclerView postsView = (RecyclerView) view.findViewById(id);
            if (postsView == null) break missingId;
            id = R.id.profile_group;
            Group profileGroup = (Group) view.findViewById(id);
            if (profileGroup == null) break missingId;
            id = R.id.profilepic;
            ImageView profilepic = (ImageView) view.findViewById(id);
            if (profilepic == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.radioShareButton1;
            RadioButton radioShareButton1 = (RadioButton) view.findViewById(id);
            if (radioShareButton1 == null) break missingId;
            id = R.id.radioShareButton2;
            RadioButton radioShareButton2 = (RadioButton) view.findViewById(id);
            if (radioShareButton2 == null) break missingId;
            id = R.id.report;
            PBCButton report = (PBCButton) view.findViewById(id);
            if (report == null) break missingId;
            id = R.id.sendemail_btn;
            PBCButton sendemailBtn = (PBCButton) view.findViewById(id);
            if (sendemailBtn == null) break missingId;
            id = R.id.stat_group;
            Group statGroup = (Group) view.findViewById(id);
            if (statGroup == null) break missingId;
            id = R.id.toolbar_wrapper;
            View toolbarWrapper = view.findViewById(id);
            if (toolbarWrapper == null) break missingId;
            // The toolbar include is wrapped in its own binding class rather than being cast to a
            // widget.
            ToolbarBalanceBinding toolbarWrapperBinding = ToolbarBalanceBinding.bind(toolbarWrapper);
            id = R.id.update;
            PBCButton update = (PBCButton) view.findViewById(id);
            if (update == null) break missingId;
            id = R.id.updatemyselection;
            PBCButton updatemyselection = (PBCButton) view.findViewById(id);
            if (updatemyselection == null) break missingId;
            id = R.id.useremail;
            PBCTextView useremail = (PBCTextView) view.findViewById(id);
            if (useremail == null) break missingId;
            id = R.id.username;
            PBCTextView username = (PBCTextView) view.findViewById(id);
            if (username == null) break missingId;
            id = R.id.venture_chk;
            CheckBox ventureChk = (CheckBox) view.findViewById(id);
            if (ventureChk == null) break missingId;
            id = R.id.verify;
            PBCButton verify = (PBCButton) view.findViewById(id);
            if (verify == null) break missingId;
            // Reached only when every lookup above found its view. The binding is stored in
            // this.binding before returning, and later methods read that field.
            PickerListBinding profileBinding = new PickerListBinding((RelativeLayout) view, aboutme,
                    block, btnUpdatProfile, contentBox, crowdfundChk, emailsendEt,
                    follow, followerCount, followerLabel, followingCount, followingLabel,
                    friend, friendCount, friendLabel, investedfundEt, postCount,
                    postLabel, postsView, profileGroup, profilepic, progressBar,
                    radioShareButton1, radioShareButton2, report, sendemailBtn,
                    statGroup, toolbarWrapperBinding, update, updatemyselection, useremail,
                    username, ventureChk, verify);
            this.binding = profileBinding;
            return profileBinding;
        }
        // Example: if R.id.follow is absent, every earlier check passes, id equals R.id.follow
        // when the break happens, and the exception message carries that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews() {
        String userIdExtra = getIntent().getStringExtra("USER_ID");
        // Without a USER_ID extra, the screen falls back to a fixed user id.
        this.userId = userIdExtra == null ? "27a39a" : userIdExtra;
        // Fetches the user with two null arguments. ProfileFetchCallback handles the answer
        // asynchronously, so the steps below run before any profile data has arrived.
        ApiClientFactory.create("https://api.social-ledger.example:8081/").getUser(this.userId, null, null).enqueue(new ProfileFetchCallback(this));
        this.binding.imageView.setOnClickListener(new ProfilePicClickListener(this));
        // TypeStore is static shared state. Its type is set to "Profile" and its list is emptied
        // here, so posts left over from another screen don't reach this grid.
        TypeStore.setType("Profile");
        TypeStore.currentList.clear();
        // Four posts per row, so a 10-post page fills two full rows and half of a third.
        this.layoutManager = new GridLayoutManager(this, 4);
        this.binding.listView.setLayoutManager(this.layoutManager);
        this.binding.listView.setHasFixedSize(true);
        // Loads the next page once the last post is reached.
        this.binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastPosition = ProfileActivity.this.layoutManager.findLastVisibleItemPosition();
                // Fires only when the last post is visible and at least one full page is loaded.
                // Example: with 10 posts, index 9 must be the last visible position.
                if (lastPosition == ProfileActivity.this.posts.size() - 1 && ProfileActivity.this.posts.size() >= 10) {
                    ProfileActivity activity = ProfileActivity.this;
                    // One page at a time: more scrolls at the end wait for the page on its way.
                    if (activity.loadingPage) {
                        return;
                    }
                    int page = activity.page;
                    // Example: with page 1 and pageCount 3, page becomes 2 and loadPosts requests
                    // it. Once page equals pageCount, no request is made.
                    if (page < activity.pageCount) {
                        activity.page = page + 1;
                        ProfileActivity.loadPosts(activity);
                    } else if (activity.posts.size() > 10) {
                        Toast.makeText(ProfileActivity.this, "No more posts", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // The adapter receives this mutable copy of TypeStore.currentList. currentList was cleared
        // above, so the list starts out empty; ProfilePostsCallback appends each page to it.
        this.posts = CollectionsKt.toMutableList(TypeStore.currentList);
        final class OpenTimelineLambda extends Lambda implements Function1 {
            public OpenTimelineLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The adapter passes the card position as a boxed Number.
                int cardNumber = ((Number) o).intValue();
                ProfileActivity activity = ProfileActivity.this;
                // Cleared before starting the new activity, so the flag is already false while
                // that screen is being launched, before onStop runs.
                activity.isResumed = false;
                activity.startActivity(new Intent(activity, TimelineActivity.class).putExtra("CARD_NUMBER", cardNumber));
                return Unit.INSTANCE;
            }
        }
        this.adapter = new PostAdapter(this, this.posts, new OpenTimelineLambda());
        this.binding.listView.setAdapter(this.adapter);
        // Interstitial shown on back; its done callback finishes the activity.
        InterstitialBuilder builder = InterstitialBuilder.create();
        // A custom ad id is used, and preload fetches the ad ahead of time so it can be shown on
        // the first back press.
        builder.setAdId(AdId.custom("INTERSTITIAL_AD_ID"));
        // Finishing the activity is left to this callback, because onBackPressed does not call
        // super.
        builder.setOnDoneCallback(new FinishActivityRunnable(this));
        builder.preload(this);
        this.interstitialBuilder = builder;
    }

    public final void showConnectionsSheet(RelationType relationType) {
        // The relation type's apiValue is used as the fragment tag, so each relation type gets its
        // own tag.
        ConnectionsFragment.newInstance(relationType).show(getSupportFragmentManager(), relationType.apiValue);
    }

    @Override
    public ToolbarBalanceBinding getToolbarBinding() {
        // Valid only after inflateBinding has stored the binding.
        return this.binding.emptyContent;
    }

    @Override
    public void onNavigationClick() {
        // The toolbar's navigation button follows the same route as the system back button,
        // including the interstitial.
        onBackPressed();
    }

    @Override
    public boolean shouldShowBalance() {
        // Tells the base toolbar activity to display the balance on this screen.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Relies on setupViews having assigned interstitialBuilder. The screen closes once the
        // ad's done callback finishes it.
        this.interstitialBuilder.show(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume so the base class's own resume work runs first.
        this.isResumed = true;
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so the flag is already false while the base class stops.
        this.isResumed = false;
        super.onStop();
    }
}
