package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.components.menu.CircularMenu;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.api.BalanceRepository;
import app.api.TypeStore;
import app.model.Timeline;
import app.network.ApiClientFactory;
import app.ui.fragments.TimelineFragment;

/**
 * Drives Home's timeline against the posts held in `backend`. Every assertion reads the shared
 * static `TypeStore.currentList`.
 */
public class HomeTimelineTest extends BackendTest {
    private HomeActivity home;
    private TimelineFragment timeline;

    @Before
    public void freshWallet() {
        // The account cache is static and outlives a test. Clearing it keeps an earlier test's
        // account from ending the wait for `cachedAccount` in
        // `toolbarButtonsAndTheStartWheelOpenTheirScreens` too early.
        BalanceRepository.cachedAccount = null;
    }

    private void post(int n, String publishTo, String category, String email) {
        Map<String, Object> post = new HashMap<>();
        post.put("_id", "p" + n);
        post.put("title", "Post " + n);
        post.put("comments", "About " + category);
        post.put("emailid", email);
        post.put("userId", email.substring(0, 2));
        post.put("publishto", publishTo);
        post.put("category", category);
        backend.posts.add(post);
    }

    private void open() throws Exception {
        home = HomeActivityTest.home(backend, "me", true, false);
        timeline = (TimelineFragment) home.getSupportFragmentManager().findFragmentById(R.id.screen_container);
        // The pager turning visible marks a loaded page, so callers can read `TypeStore` right
        // after.
        waitFor(() -> timeline.binding.viewPager.getVisibility() == View.VISIBLE);
    }

    /**
     * Counts only posts. `currentList` also holds other cards, e.g. 25 posts in a list of 30.
     */
    private static long posts() {
        return TypeStore.currentList.stream().filter(item -> item instanceof Timeline).count();
    }

    private CircularMenu menu() {
        return home.findViewById(R.id.circular_menu);
    }

    /** Taps the circular menu's entry with this label. */
    private void tapMenu(String label) {
        BaseAdapter adapter = (BaseAdapter) menu().getCircleList().getAdapter();
        // Only the first eleven positions are searched. Each view is built fresh, with no recycled
        // view.
        for (int i = 0; i < 11; i++) {
            View view = adapter.getView(i, null, menu().getCircleList());
            if (label.equals(((android.widget.TextView) view.findViewById(R.id.label_app_name)).getText().toString())) {
                view.performClick();
                // Runs the work the click posted, so the caller can assert straight after.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void pagesOfPostsWithFeatureCardsUntilTheLastPage() throws Exception {
        // Thirty posts exceed the first page of 25, so a second request is needed.
        for (int n = 0; n < 30; n++) {
            post(n, "PUBLIC", "Story", "bo@example.org");
        }
        open();
        // First page: 25 posts plus 5 other cards make 30 items.
        assertEquals(25, posts());
        assertEquals(30, TypeStore.currentList.size());
        // Moving near the end of the 30 items loads the next page: 30 posts plus 6 other cards
        // make 36.
        timeline.binding.viewPager.setCurrentItem(28);
        waitFor(() -> posts() == 30);
        assertEquals(36, TypeStore.currentList.size());
        // Near the end again, but no posts are left, so the list stays at 36.
        timeline.binding.viewPager.setCurrentItem(34);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, timeline.binding.viewPager.getVisibility());
        assertEquals(36, TypeStore.currentList.size());
    }

    @Test
    public void anAnswerForATimelineLeftMeanwhileIsDropped() throws Exception {
        post(1, "PUBLIC", "Art", "bo@example.org");
        open();
        // its next request fails after the drawer's "Content" has put a new timeline in its place
        String backendUrl = System.getProperty(ApiClientFactory.API_URL_PROPERTY);
        // Port 1 on the loopback address refuses connections, so this reload fails. The URL is
        // restored before "Content" opens, so that screen's request reaches the stub.
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, "http://127.0.0.1:1/");
        TimelineFragment.reload(timeline, "FAMILY", null, null);
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, backendUrl);
        HomeActivity.showScreen(home, "Content");
        TimelineFragment left = timeline;
        waitFor(() -> left.binding.viewPager.getVisibility() == View.VISIBLE);
        timeline = (TimelineFragment) home.getSupportFragmentManager().findFragmentById(R.id.screen_container);
        waitFor(() -> timeline.binding.viewPager.getVisibility() == View.VISIBLE);
        // Only the PUBLIC post counts: the failed FAMILY answer meant for the left fragment
        // changed nothing.
        assertEquals(1, posts());
    }

    @Test
    public void typeMenuCategoryWheelAndSearchFilterThePosts() throws Exception {
        post(1, "PUBLIC", "Art", "bo@example.org");
        post(2, "PUBLIC", "Story", "bo@example.org");
        post(3, "FAMILY", "Art", "me@example.org");
        open();
        // p3 is FAMILY, so only the two PUBLIC posts show.
        assertEquals(2, posts());
        timeline.binding.infoImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        timeline.binding.boomMenu.subButtons.get(6).performClick();
        waitFor(() -> timeline.binding.viewPager.getVisibility() == View.VISIBLE);
        assertEquals("My Posts", timeline.binding.countText.getText().toString());
        assertEquals("p3", ((Timeline) TypeStore.currentList.get(0)).getId());
        timeline.binding.infoImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sub-button 0 brings back the two PUBLIC posts.
        timeline.binding.boomMenu.subButtons.get(0).performClick();
        waitFor(() -> posts() == 2);
        // The category wheel filters, then hides; a tap outside it hides it too.
        timeline.binding.copyImage.performClick();
        assertEquals(View.VISIBLE, menu().getVisibility());
        tapMenu("Art");
        waitFor(() -> posts() == 1);
        assertEquals("Art", timeline.binding.titleText.getText().toString());
        assertEquals(View.GONE, menu().getVisibility());
        timeline.binding.titleText.performClick();
        assertEquals(View.VISIBLE, menu().getVisibility());
        ((View) menu().getCircleList().getParent()).performClick();
        assertEquals(View.GONE, menu().getVisibility());
        // A search that matches nothing leaves no card.
        home.binding.menuIcon.performClick();
        androidx.appcompat.app.AlertDialog search = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) search.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("zebra");
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> timeline.binding.viewPager.getVisibility() == View.VISIBLE);
        // No post matches "zebra", and no other card is added either.
        assertEquals(0, TypeStore.currentList.size());
    }

    @Test
    public void toolbarButtonsAndTheStartWheelOpenTheirScreens() throws Exception {
        open();
        // Start-up with the daily reward claimed: the "Story" event asks for the post dialog's permissions.
        assertEquals("Story", timeline.getPendingCategory());
        timeline.binding.nextImage.performClick();
        timeline.binding.closeImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("Users"));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("Connections"));
        // The account must be loaded before the share button checks the balance.
        waitFor(() -> BalanceRepository.cachedAccount != null);
        timeline.binding.shareImage.performClick();
        assertEquals("Sorry, Not enough balance", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        // The wheel's category waits for the permissions, then opens its post dialog.
        timeline.binding.startButton.performClick();
        assertEquals(View.VISIBLE, menu().getVisibility());
        tapMenu("Photo");
        // The tap asks for permissions under the fragment's request code, and the answer below
        // reuses that code.
        assertEquals(timeline.getRequestCode(), shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // 0 is PERMISSION_GRANTED, one result for each permission.
        home.onRequestPermissionsResult(timeline.getRequestCode(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("Post Fragment"));
    }

    @Test
    public void accountMenuNavigationOpensItsScreen() throws Exception {
        // Granted before launch, so no permission answer is needed before the post fragment
        // appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        backend.addUser("me", "Me", "5550109", "me@example.org").put("selfieimagepathurl1", "https://img.example/1.jpg");
        prefs().edit().putString("registrationkey", "me").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("NAVIGATION", "POST PICTURE").putExtra("BALANCE", 12.0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Post Fragment") != null);
        assertEquals("Photo", home.getSupportFragmentManager().findFragmentByTag("Post Fragment").requireArguments().getString("category"));
        intent.putExtra("NAVIGATION", "EN_CASH POST");
        // The same intent with a new NAVIGATION value. It goes into the field so that `menu()`
        // reads this activity.
        this.home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> menu().getVisibility() == View.VISIBLE);
    }
}
