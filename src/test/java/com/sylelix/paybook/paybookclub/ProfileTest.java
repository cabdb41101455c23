package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylelix.paybook.paybookclub.activities.ContentBoxActivity;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;
import com.sylelix.paybook.paybookclub.activities.ReportUserActivity;
import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;
import com.sylelix.paybook.paybookclub.activities.TimelineActivity;
import com.sylelix.paybook.paybookclub.components.ZoomableImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.SessionManager;
import app.network.ApiClientFactory;
import com.sylelix.paybook.paybookclub.models.ContentBoxRequest;
import org.robolectric.android.controller.ActivityController;
import app.model.UserDetail;
import app.ui.fragments.ConnectionsFragment;
import app.ui.fragments.ContentBoxFragment;

public class ProfileTest extends BackendTest {

    /**
     * The selfie URL is what the profile screens check to decide whether this user has uploaded
     * selfies.
     */
    private Map<String, Object> user(String key, String name) {
        Map<String, Object> user = backend.addUser(key, name, "555" + key, key + "@example.org");
        user.put("selfieimagepathurl1", "http://127.0.0.1/s1-" + key);
        return user;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        // Null when no dialog exists yet, when it has no message view, or when it has been
        // dismissed, so callers can poll without catching.
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    /** Waits for the alert with this message; failing, names the one shown. */
    static void waitAlert(String expected) throws InterruptedException {
        try {
            waitFor(() -> expected.equals(alert()));
        } catch (AssertionError e) {
            assertEquals(expected, alert());
        }
    }

    static ProfileActivity open(String viewer, String userId) throws Exception {
        // The stored registration key decides who is viewing, so the same user id can be opened as
        // the owner or as a visitor.
        prefs().edit().putString("registrationkey", viewer).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("USER_ID", userId);
        ProfileActivity profile = start(ProfileActivity.class, intent);
        // Used as the sign that the first profile load has finished and the buttons hold their
        // final visibility.
        waitFor(() -> profile.binding.emptyGroup.getVisibility() == View.VISIBLE);
        return profile;
    }

    /**
     * Posts are public, so any viewer's page of posts includes them.
     */
    private void post(String userId, int n) {
        Map<String, Object> post = new HashMap<>();
        post.put("_id", "p" + n);
        post.put("title", "post " + n);
        post.put("userId", userId);
        post.put("publishto", "PUBLIC");
        backend.posts.add(post);
    }

    @Test
    public void ownerSeesCountersPagesPostsAndZooms() throws Exception {
        user("u1", "Ann").put("aboutme", "hello");
        for (int i = 0; i < 25; i++) {
            post("u1", i);
        }
        ProfileActivity profile = open("u1", "u1");
        assertEquals("Ann", profile.binding.helperText.getText().toString());
        assertEquals("hello", profile.binding.headerText.getText().toString());
        assertEquals(View.VISIBLE, profile.binding.cancelButton.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.secondaryButton.getVisibility());
        assertEquals(View.GONE, profile.binding.tertiaryButton.getVisibility());
        // The counter shows all 25 posts even though only the first page of 10 is loaded at this
        // point.
        assertEquals("25", profile.binding.labelThree.getText().toString());
        // reaching the last post loads the next page of 10, and at the end says so
        waitFor(() -> {
            // Scrolling again on each poll reaches the newly appended last item, which asks for
            // the following page.
            profile.binding.listView.scrollToPosition(Math.max(0, profile.posts.size() - 1));
            return profile.posts.size() == 25;
        });
        // 25 posts in pages of 10 take pages 1, 2 and 3, the last holding 5.
        assertEquals(3, profile.page);
        // Reaching the end again after the last short page asks once more, and the empty answer
        // raises the toast.
        profile.binding.listView.scrollToPosition(24);
        waitFor(() -> "No more posts".equals(ShadowToast.getTextOfLatestToast()));
        profile.binding.listView.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.image).performClick();
        Intent timeline = next();
        assertEquals(TimelineActivity.class.getName(), timeline.getComponent().getClassName());
        // The timeline opens on the adapter position of the tapped post.
        assertEquals(24, timeline.getIntExtra("CARD_NUMBER", -1));
        // the avatar zooms
        profile.binding.imageView.performClick();
        ViewGroup root = profile.binding.rootView;
        // The zoom view is added as the newest child of the root, so it is the last one.
        assertEquals(View.VISIBLE, ((ZoomableImage) root.getChildAt(root.getChildCount() - 1)).inflatedView.getVisibility());
        // the following counter opens the connections sheet on its tab
        profile.binding.optionThree.performClick();
        // Idling the main looper commits the fragment transaction before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionsFragment sheet = (ConnectionsFragment) profile.getSupportFragmentManager().findFragmentByTag("FOLLOWING");
        assertEquals(1, sheet.binding.tabs.getSelectedTabPosition());
        // with the network down the profile stops loading and says so
        network(false);
        // Started directly because open() waits for a loaded profile, which never comes offline.
        ProfileActivity offline = start(ProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("USER_ID", "u1"));
        waitAlert("Something Went Wrong! Please try again");
        assertEquals(View.GONE, offline.binding.loadingBar.getVisibility());
    }

    @Test
    public void scrollsAtTheEndAskOnePageAtATime() throws Exception {
        user("u1", "Ann");
        for (int i = 0; i < 45; i++) {
            post("u1", i);
        }
        ProfileActivity profile = open("u1", "u1");
        RecyclerView list = profile.binding.listView;
        waitFor(() -> profile.posts.size() >= 10);
        // the last post comes into view, then two more scroll events arrive before any answer
        list.scrollToPosition(profile.posts.size() - 1);
        // scrollToPosition only takes effect on layout, so measuring and laying out places the
        // last item on screen before the scroll events.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // The private dispatch calls the scroll listeners synchronously, so both events arrive
        // before the looper can deliver any answer.
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(list, 0, 10);
        scrolled.invoke(list, 0, 10);
        // With 10 posts loaded the page is 2: the first event asked for page 2 and the second,
        // arriving while that was pending, asked nothing.
        assertEquals(profile.posts.size() / 10 + 1, profile.page);
    }

    @Test
    public void ownerEditsTheProfile() throws Exception {
        user("u1", "Ann");
        ProfileActivity profile = open("u1", "u1");
        profile.binding.cancelButton.performClick();
        ProfileUpdateActivity edit = start(ProfileUpdateActivity.class, next());
        assertEquals("Ann", edit.binding.secondInput.getText().toString());
        edit.binding.secondInput.setText("Ann B");
        edit.binding.firstInput.setText("about Ann");
        // a gallery picture that cannot be read leaves no file behind, and the user is told
        edit.binding.image.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Uri gone = Uri.parse("content://media/external/images/media/8");
        // A stream that fails on its first read makes the copy fail partway.
        shadowOf(edit.getContentResolver()).registerInputStream(gone, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("no longer readable");
            }
        });
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(gone));
        assertEquals(edit.getString(R.string.retry), ShadowToast.getTextOfLatestToast());
        // The partly written file is deleted when the read fails.
        assertFalse(edit.imageFile.exists());
        // a picture from the gallery through the chooser
        edit.binding.image.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        edit.binding.submitButton.performClick();
        waitAlert("Your profile has been updated");
        Map<String, Object> stored = backend.userByKey("u1");
        assertEquals("Ann B", stored.get("name"));
        // Only the second, readable picture was uploaded.
        assertEquals(1, backend.uploads.size());
        ProfileActivity again = open("u1", "u1");
        assertEquals("Ann B", again.binding.helperText.getText().toString());
        assertEquals("about Ann", again.binding.headerText.getText().toString());
        // The first stored upload gets index 0.
        assertTrue(String.valueOf(stored.get("selfieimagepathurl")).endsWith("uploads/0"));
    }

    @Test
    public void visitorFollowsAndAsksFriendship() throws Exception {
        user("u1", "Ann");
        user("u2", "Bob");
        // Opened before any request, so this screen still offers Follow after the other one sends
        // it.
        ProfileActivity stale = open("u2", "u1");
        ProfileActivity profile = open("u2", "u1");
        for (View button : new View[]{profile.binding.primaryButton, profile.binding.retryButton,
                profile.binding.actionButton, profile.binding.tertiaryButton, profile.binding.confirmButton}) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        assertEquals(View.GONE, profile.binding.cancelButton.getVisibility());
        String sent = profile.getString(R.string.request_sent);
        profile.binding.tertiaryButton.performClick();
        waitFor(() -> sent.contentEquals(profile.binding.tertiaryButton.getText()));
        profile.binding.actionButton.performClick();
        waitFor(() -> sent.contentEquals(profile.binding.actionButton.getText()));
        // the screen opened before sees the request refused as a duplicate
        stale.binding.tertiaryButton.performClick();
        // The backend refuses the repeat even though this screen's state is out of date.
        waitAlert(profile.getString(R.string.request_already_sent));
        // Ann's follow back while Bob's request waits
        ProfileActivity ann = open("u1", "u2");
        ann.binding.tertiaryButton.performClick();
        // A follow from the other side is refused while the pending request is open.
        waitAlert(ann.getString(R.string.already_sent_request));
        ProfileActivity again = open("u2", "u1");
        assertEquals(profile.getString(R.string.follow_sent), again.binding.tertiaryButton.getText().toString());
        assertEquals(profile.getString(R.string.add_friend_sent), again.binding.actionButton.getText().toString());
        // A sent friend request cannot be sent again from a fresh screen.
        assertFalse(again.binding.actionButton.isClickable());
    }

    @Test
    public void pendingUserIsRefusedAndDemoSucceedsLocally() throws Exception {
        user("u1", "Ann");
        Map<String, Object> bob = user("u2", "Bob");
        bob.remove("selfieimagepathurl1");
        ProfileActivity profile = open("u2", "u1");
        // The Gson round trip turns the stored map into the session's user, without the first
        // selfie.
        SessionManager.currentUser = new Gson().fromJson(new Gson().toJson(bob), UserDetail.class);
        profile.binding.actionButton.performClick();
        waitAlert(profile.getString(R.string.register_with_three_selfies));
        // In demo mode the button changes locally and nothing reaches the backend.
        SessionManager.demoMode = true;
        profile.binding.tertiaryButton.performClick();
        assertEquals(profile.getString(R.string.request_sent), profile.binding.tertiaryButton.getText().toString());
        // The flag is static and would leak into later tests if left on.
        SessionManager.demoMode = false;
        // demo mode sent nothing
        assertEquals("Follow", open("u2", "u1").binding.tertiaryButton.getText().toString());
    }

    @Test
    public void visitorBlocksTheUserAndModeratorBlocksDirectly() throws Exception {
        user("u1", "Ann");
        user("u2", "Bob");
        user("36a66a", "Mod");
        ProfileActivity profile = open("u2", "u1");
        profile.binding.primaryButton.performClick();
        assertEquals("Do you want to block the user?", alert());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitAlert("User Block Successful!");
        // Blocks are stored as "blocker>blocked".
        assertTrue(backend.blocks.contains("u2>u1"));
        ProfileActivity again = open("u2", "u1");
        again.binding.primaryButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitAlert("The user is already Blocked!");
        ProfileActivity moderator = open("36a66a", "u1");
        // No confirmation is pressed here; this account blocks on the first tap.
        moderator.binding.primaryButton.performClick();
        waitAlert("The user has been blocked");
        assertTrue(backend.blocks.contains("36a66a>u1"));
    }

    @Test
    public void visitorReportsTheUser() throws Exception {
        user("u1", "Ann");
        user("u2", "Bob");
        ProfileActivity profile = open("u2", "u1");
        profile.binding.retryButton.performClick();
        ReportUserActivity report = start(ReportUserActivity.class, next());
        assertEquals("Ann", report.binding.titleText.getText().toString());
        report.binding.submitButton.performClick();
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        report.binding.reasonFlex.getChildAt(9).performClick();
        report.binding.submitButton.performClick();
        assertEquals("Please describe your concern", ShadowToast.getTextOfLatestToast());
        report.binding.descriptionInput.setText("spam");
        report.binding.submitButton.performClick();
        // "spam" has 4 characters, under the minimum of 10; the next text has 18.
        assertEquals("Description should be at-least 10 characters", ShadowToast.getTextOfLatestToast());
        report.binding.descriptionInput.setText("sends spam all day");
        report.binding.submitButton.performClick();
        waitFor(() -> String.valueOf(alert()).startsWith("You have successfully submitted"));
        report.binding.submitButton.performClick();
        // A second report on the same user is refused.
        waitAlert("You have already submitted your concern on this user.");
    }

    @Test
    public void selfiesAreVerifiedByModeratorAndVouchedByOthers() throws Exception {
        Map<String, Object> ann = user("u1", "Ann");
        ann.put("selfieimagepathurl2", "http://127.0.0.1/s2");
        ann.put("selfieimagepathurl3", "http://127.0.0.1/s3");
        user("u2", "Bob").remove("selfieimagepathurl1");
        user("36a66a", "Mod");
        ProfileActivity profile = open("u2", "u1");
        profile.binding.confirmButton.performClick();
        Intent intent = waitForNext(profile);
        assertEquals("u1", intent.getStringExtra("KEY_USER"));
        SelfieVerifyActivity verify = start(SelfieVerifyActivity.class, intent);
        waitFor(() -> verify.binding.progress.getVisibility() == View.GONE);
        // No alert while the selfies load means the viewer may see them even without selfies of
        // their own.
        assertEquals(null, alert());
        verify.binding.button.performClick();
        waitFor(() -> String.valueOf(alert()).endsWith("is now in your club"));
        // The same intent is reused and only the viewer changes.
        prefs().edit().putString("registrationkey", "36a66a").apply();
        SelfieVerifyActivity moderator = start(SelfieVerifyActivity.class, intent);
        moderator.binding.button.performClick();
        waitAlert("The user has been approved");
        assertEquals(true, ann.get("approved"));
        // a user without selfies cannot be peeked
        ProfileActivity bob = open("u1", "u2");
        bob.binding.confirmButton.performClick();
        waitAlert("The user has not uploaded selfies yet");
    }

    private Intent waitForNext(Activity from) throws Exception {
        try {
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            // Adds the alert shown, which usually explains why no screen opened.
            throw new AssertionError("no screen opened; alert: " + alert(), e);
        }
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void ownerMakesAContentBoxOnce() throws Exception {
        user("u1", "Ann");
        user("u2", "Bob");
        ProfileActivity profile = open("u1", "u1");
        profile.binding.secondaryButton.performClick();
        Intent intent = next();
        ActivityController<ContentBoxActivity> first = Robolectric.buildActivity(ContentBoxActivity.class, intent).setup();
        waitFor(() -> first.get().getSupportFragmentManager().findFragmentByTag("CreateContentBox") != null);
        // meanwhile a box is made from another device
        ApiClientFactory.create("https://api.site.example:8081/").postContent("u1", new ContentBoxRequest(List.of("Art"))).execute();
        View form = first.get().getSupportFragmentManager().findFragmentByTag("CreateContentBox").getView();
        ((ViewGroup) form.findViewById(R.id.flex)).getChildAt(1).performClick();
        form.findViewById(R.id.button).performClick();
        waitAlert("You have already got an active Content Box!");
        // The first screen is closed before a second screen is built from the same intent for
        // another account.
        first.pause().stop().destroy();
        prefs().edit().putString("registrationkey", "u2").apply();
        ContentBoxActivity second = start(ContentBoxActivity.class, intent);
        waitFor(() -> second.getSupportFragmentManager().findFragmentByTag("CreateContentBox") != null);
        View other = second.getSupportFragmentManager().findFragmentByTag("CreateContentBox").getView();
        ((ViewGroup) other.findViewById(R.id.flex)).getChildAt(0).performClick();
        ((ViewGroup) other.findViewById(R.id.flex)).getChildAt(4).performClick();
        other.findViewById(R.id.button).performClick();
        waitFor(() -> second.getSupportFragmentManager().findFragmentByTag("ContentBox") != null);
        ContentBoxFragment shown = (ContentBoxFragment) second.getSupportFragmentManager().findFragmentByTag("ContentBox");
        // Topics 0 and 4 are joined with a comma in selection order; a new box starts with 0.
        assertEquals("Art, News", shown.binding.title.getText().toString());
        assertEquals("0", shown.binding.subtitle.getText().toString());
        shown.binding.group.performClick();
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) second.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is exactly the box link.
        assertEquals(shown.content.getLink(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // an account the backend does not know
        prefs().edit().putString("registrationkey", "gone").apply();
        ContentBoxActivity unknown = start(ContentBoxActivity.class, intent);
        waitFor(() -> unknown.getSupportFragmentManager().findFragmentByTag("CreateContentBox") != null);
        unknown.getSupportFragmentManager().findFragmentByTag("CreateContentBox").getView().findViewById(R.id.button).performClick();
        waitAlert("The user account doesn't exist!");
    }
}
