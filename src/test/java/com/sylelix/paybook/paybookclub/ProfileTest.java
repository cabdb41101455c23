package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.util.HashMap;
import java.util.Map;

import app.api.SessionManager;
import app.model.UserDetail;
import app.ui.fragments.ConnectionsFragment;
import app.ui.fragments.ContentBoxFragment;

public class ProfileTest extends BackendTest {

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
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    private ProfileActivity open(String viewer, String userId) throws Exception {
        prefs().edit().putString("registrationkey", viewer).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("USER_ID", userId);
        ProfileActivity profile = start(ProfileActivity.class, intent);
        waitFor(() -> profile.binding.emptyGroup.getVisibility() == View.VISIBLE);
        return profile;
    }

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
        assertEquals("25", profile.binding.labelThree.getText().toString());
        waitFor(() -> profile.posts.size() == 10);
        // scrolling to the last post loads the next page, and at the end says so
        for (int size : new int[]{20, 25}) {
            profile.binding.listView.scrollToPosition(profile.posts.size() - 1);
            waitFor(() -> profile.posts.size() == size);
        }
        profile.binding.listView.scrollToPosition(24);
        waitFor(() -> "No more posts".equals(ShadowToast.getTextOfLatestToast()));
        profile.binding.listView.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.image).performClick();
        Intent timeline = next();
        assertEquals(TimelineActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals(24, timeline.getIntExtra("CARD_NUMBER", -1));
        // the avatar zooms
        profile.binding.imageView.performClick();
        ViewGroup root = profile.binding.rootView;
        assertEquals(View.VISIBLE, ((ZoomableImage) root.getChildAt(root.getChildCount() - 1)).inflatedView.getVisibility());
        // the following counter opens the connections sheet on its tab
        profile.binding.optionThree.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ConnectionsFragment sheet = (ConnectionsFragment) profile.getSupportFragmentManager().findFragmentByTag("FOLLOWING");
        assertEquals(1, sheet.binding.tabs.getSelectedTabPosition());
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
        // a picture from the gallery through the chooser
        edit.binding.image.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        edit.binding.submitButton.performClick();
        waitFor(() -> "Your profile has been updated".equals(alert()));
        Map<String, Object> stored = backend.userByKey("u1");
        assertEquals("Ann B", stored.get("name"));
        assertEquals(1, backend.uploads.size());
        ProfileActivity again = open("u1", "u1");
        assertEquals("Ann B", again.binding.helperText.getText().toString());
        assertEquals("about Ann", again.binding.headerText.getText().toString());
        assertTrue(String.valueOf(stored.get("selfieimagepathurl")).endsWith("uploads/0"));
    }

    @Test
    public void visitorFollowsAndAsksFriendship() throws Exception {
        user("u1", "Ann");
        user("u2", "Bob");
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
        waitFor(() -> profile.getString(R.string.request_already_sent).equals(alert()));
        // Ann's follow back while Bob's request waits
        ProfileActivity ann = open("u1", "u2");
        ann.binding.tertiaryButton.performClick();
        waitFor(() -> ann.getString(R.string.already_sent_request).equals(alert()));
        ProfileActivity again = open("u2", "u1");
        assertEquals(profile.getString(R.string.follow_sent), again.binding.tertiaryButton.getText().toString());
        assertEquals(profile.getString(R.string.add_friend_sent), again.binding.actionButton.getText().toString());
        assertFalse(again.binding.actionButton.isClickable());
    }

    @Test
    public void pendingUserIsRefusedAndDemoSucceedsLocally() throws Exception {
        user("u1", "Ann");
        Map<String, Object> bob = user("u2", "Bob");
        bob.remove("selfieimagepathurl1");
        ProfileActivity profile = open("u2", "u1");
        SessionManager.currentUser = new Gson().fromJson(new Gson().toJson(bob), UserDetail.class);
        profile.binding.actionButton.performClick();
        waitFor(() -> profile.getString(R.string.register_with_three_selfies).equals(alert()));
        SessionManager.demoMode = true;
        profile.binding.tertiaryButton.performClick();
        assertEquals(profile.getString(R.string.request_sent), profile.binding.tertiaryButton.getText().toString());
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
        waitFor(() -> "User Block Successful!".equals(alert()));
        assertTrue(backend.blocks.contains("u2>u1"));
        ProfileActivity again = open("u2", "u1");
        again.binding.primaryButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "The user is already Blocked!".equals(alert()));
        ProfileActivity moderator = open("36a66a", "u1");
        moderator.binding.primaryButton.performClick();
        waitFor(() -> "The user has been blocked".equals(alert()));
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
        assertEquals("Description should be at-least 10 characters", ShadowToast.getTextOfLatestToast());
        report.binding.descriptionInput.setText("sends spam all day");
        report.binding.submitButton.performClick();
        waitFor(() -> String.valueOf(alert()).startsWith("You have successfully submitted"));
        report.binding.submitButton.performClick();
        waitFor(() -> "You have already submitted your concern on this user.".equals(alert()));
    }

    @Test
    public void selfiesAreVerifiedByModeratorAndVouchedByOthers() throws Exception {
        Map<String, Object> ann = user("u1", "Ann");
        ann.put("selfieimagepathurl2", "http://127.0.0.1/s2");
        ann.put("selfieimagepathurl3", "http://127.0.0.1/s3");
        user("u2", "Bob");
        user("36a66a", "Mod");
        ProfileActivity profile = open("u2", "u1");
        profile.binding.confirmButton.performClick();
        Intent intent = waitForNext();
        assertEquals("u1", intent.getStringExtra("KEY_USER"));
        SelfieVerifyActivity verify = start(SelfieVerifyActivity.class, intent);
        waitFor(() -> verify.binding.progress.getVisibility() == View.GONE);
        assertEquals(null, alert());
        verify.binding.button.performClick();
        waitFor(() -> String.valueOf(alert()).endsWith("is now in your club"));
        prefs().edit().putString("registrationkey", "36a66a").apply();
        SelfieVerifyActivity moderator = start(SelfieVerifyActivity.class, intent);
        moderator.binding.button.performClick();
        waitFor(() -> "The user has been approved".equals(alert()));
        assertEquals(true, ann.get("approved"));
        // a user without selfies cannot be peeked
        ProfileActivity bob = open("u1", "u2");
        bob.binding.confirmButton.performClick();
        waitFor(() -> "The user has not uploaded selfies yet".equals(alert()));
    }

    private Intent waitForNext() throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = next()) != null);
        return found[0];
    }

    @Test
    public void ownerMakesAContentBoxOnce() throws Exception {
        user("u1", "Ann");
        ProfileActivity profile = open("u1", "u1");
        profile.binding.secondaryButton.performClick();
        Intent intent = next();
        ContentBoxActivity first = start(ContentBoxActivity.class, intent);
        ContentBoxActivity second = start(ContentBoxActivity.class, intent);
        waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("CreateContentBox") != null
                && second.getSupportFragmentManager().findFragmentByTag("CreateContentBox") != null);
        View form = first.getSupportFragmentManager().findFragmentByTag("CreateContentBox").getView();
        ViewGroup flex = form.findViewById(R.id.flex);
        flex.getChildAt(0).performClick();
        flex.getChildAt(4).performClick();
        form.findViewById(R.id.button).performClick();
        waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("ContentBox") != null);
        ContentBoxFragment shown = (ContentBoxFragment) first.getSupportFragmentManager().findFragmentByTag("ContentBox");
        assertEquals("Art, News", shown.binding.title.getText().toString());
        assertEquals("0", shown.binding.subtitle.getText().toString());
        shown.binding.group.performClick();
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) first.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown.content.getLink(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the form still open elsewhere is refused a second box
        View other = second.getSupportFragmentManager().findFragmentByTag("CreateContentBox").getView();
        ((ViewGroup) other.findViewById(R.id.flex)).getChildAt(1).performClick();
        other.findViewById(R.id.button).performClick();
        waitFor(() -> "You have already got an active Content Box!".equals(alert()));
    }
}
