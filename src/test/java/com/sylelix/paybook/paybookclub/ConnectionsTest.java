package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.api.ConnectionApi;
import app.api.EventBus;
import app.api.ShowMembersScreen;
import app.model.ConnectRequest;
import app.model.Connection;
import app.ui.fragments.ConnectionsFragment;
import app.ui.fragments.FriendsFragment;

/**
 * Follow and friend requests between stub users, seen from profiles and from the members screen.
 */
public class ConnectionsTest extends BackendTest {

    private static ProfileActivity open(String viewer, String userId) throws Exception {
        return ProfileTest.open(viewer, userId);
    }

    private void user(String key, String name) {
        // The selfie URL marks each user as signed up. The phone number is built from the key,
        // e.g. "555u1".
        backend.addUser(key, name, "555" + key, key + "@example.org").put("selfieimagepathurl1", "http://127.0.0.1/s");
    }

    private static View row(RecyclerView list, int position, int id) {
        // The view holder exists only for a row that is laid out, so scroll and idle first.
        // Otherwise the lookup gives null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Scrolls to the last of the rows loaded so far and answers their number. */
    private static int scrolled(RecyclerView list, int size) {
        // With nothing loaded the target is row 0. With 10 rows it is row 9, which loads the next
        // page.
        list.scrollToPosition(Math.max(0, size - 1));
        return size;
    }

    private static String status(ConnectionsFragment sheet, int position) {
        // Only rows of the Connection type have a status; other row types fail this cast.
        return ((Connection) sheet.items.get(position)).getStatus();
    }

    private static ConnectionsFragment sheet(ProfileActivity profile, View counter, String tag) throws Exception {
        // The counter's tap opens the sheet. The tag tells which list it holds.
        counter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ConnectionsFragment) profile.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void requestsAreAcceptedRejectedAndRevoked() throws Exception {
        user("u1", "Ann");
        user("u2", "Bob");
        user("u3", "Cat");
        // Opened before any request, so this screen's state is outdated later.
        ProfileActivity stale = open("u2", "u1");
        // Bob taps both buttons: a follow, and the request that later waits on Ann's friends tab.
        ProfileActivity bob = open("u2", "u1");
        bob.binding.tertiaryButton.performClick();
        bob.binding.actionButton.performClick();
        ProfileActivity cat = open("u3", "u1");
        cat.binding.tertiaryButton.performClick();
        // Both buttons stop being clickable once their calls have answered.
        waitFor(() -> !cat.binding.tertiaryButton.isClickable() && !bob.binding.actionButton.isClickable());
        // u4 to u13 follow Ann through the API, synchronously. With Bob and Cat that makes 12
        // followers: one page of 10, then 2.
        for (int i = 4; i < 14; i++) {
            user("u" + i, "Member " + i);
            ConnectionApi.apiService.connect(new ConnectRequest("u" + i, "u1", "FOLLOWING")).execute();
        }
        ProfileActivity ann = open("u1", "u1");
        ConnectionsFragment followers = sheet(ann, ann.binding.optionOne, "FOLLOWER");
        // 10 a page: reaching the last row loads the next
        waitFor(() -> scrolled(followers.binding.list, followers.items.size()) == 12);
        row(followers.binding.list, 0, R.id.accept).performClick();
        waitFor(() -> "ACCEPTED".equals(status(followers, 0)));
        assertEquals("Remove", ((TextView) row(followers.binding.list, 0, R.id.revoke)).getText().toString());
        // Bob's screen opened before: already a follower
        stale.binding.tertiaryButton.performClick();
        ProfileTest.waitAlert(stale.getString(R.string.you_are_already_follower));
        // Rejecting row 1 removes it: 12 rows become 11.
        row(followers.binding.list, 1, R.id.reject).performClick();
        waitFor(() -> followers.items.size() == 11);
        // Row 0 is now Bob, the accepted follower.
        row(followers.binding.list, 0, R.id.verify).performClick();
        Intent verify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelfieVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("u2", verify.getStringExtra("KEY_USER"));
        // a search that finds nothing
        followers.binding.searchInput.setText("nobody");
        // The list is empty while loading too, so the wait also needs the progress bar hidden.
        waitFor(() -> followers.items.isEmpty() && followers.binding.progress.getVisibility() == View.GONE);
        // the friends tab: Bob's request waits for Ann
        followers.binding.tabs.getTabAt(2).select();
        waitFor(() -> followers.items.size() == 1);
        row(followers.binding.list, 0, R.id.accept).performClick();
        waitFor(() -> "ACCEPTED".equals(status(followers, 0)));
        // Ann follows back the follower she accepted
        ProfileActivity back = open("u1", "u2");
        back.binding.tertiaryButton.performClick();
        waitFor(() -> back.getString(R.string.request_sent).contentEquals(back.binding.tertiaryButton.getText()));
        // Bob sees both on his own tabs, and unfollows
        ProfileActivity own = open("u2", "u2");
        // Bob's following counter (Ann, accepted) and his friends counter (Ann) both read 1.
        assertEquals("1", own.binding.optionThree.getText().toString());
        assertEquals("1", own.binding.labelOne.getText().toString());
        ConnectionsFragment following = sheet(own, own.binding.optionThree, "FOLLOWING");
        waitFor(() -> following.items.size() == 1);
        assertEquals("ACCEPTED", status(following, 0));
        assertEquals("Unfollow", ((TextView) row(following.binding.list, 0, R.id.revoke)).getText().toString());
        row(following.binding.list, 0, R.id.revoke).performClick();
        // After unfollowing, row 0 is no longer a Connection row.
        waitFor(() -> !(following.items.get(0) instanceof Connection));
        // A fresh screen loads the counter anew.
        assertEquals("0", open("u2", "u2").binding.optionThree.getText().toString());
        // Ann blocks her friend Bob: her friends counter counts the rows her sheet shows
        backend.blocks.add("u1>u2");
        ProfileActivity mine = open("u1", "u1");
        ConnectionsFragment friends = sheet(mine, mine.binding.labelOne, "FRIEND");
        waitFor(() -> friends.binding.progress.getVisibility() == View.GONE);
        // The counter matches the rows the sheet shows, whatever they number.
        assertEquals(String.valueOf(friends.items.size()), mine.binding.labelOne.getText().toString());
    }

    @Test
    public void membersByTabSearchPageAndOpen() throws Exception {
        backend.addUser("u1", "Ann", "5550100", "ann@example.org");
        for (int i = 2; i < 14; i++) {
            // Only u2 and u3 name Ann as sponsor; tab 2 shows those 2, and tab 1 shows none.
            backend.addUser("u" + i, "Member " + i, "555" + i, "m" + i + "@example.org").put("sponsorkey", i < 4 ? "u1" : "x");
        }
        backend.blocks.add("u1>u13");
        // Ann's phone and key, so Home opens as her.
        prefs().edit().putString("no", "5550100").putString("registrationkey", "u1").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> "Ann".contentEquals(home.binding.nameText.getText()));
        EventBus.post(new ShowMembersScreen());
        shadowOf(Looper.getMainLooper()).idle();
        FriendsFragment members = (FriendsFragment) home.getSupportFragmentManager().findFragmentByTag("Users");
        // everyone else but the one Ann blocked (the demo account too), 10 a page
        waitFor(() -> scrolled(members.binding.list, members.getFriends().size()) == 12);
        // Lower case still finds "Member 7", and no other member.
        members.binding.searchInput.setText("member 7");
        waitFor(() -> members.getFriends().size() == 1 && members.binding.progress.getVisibility() == View.GONE);
        row(members.binding.list, 0, R.id.description).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u7", profile.getStringExtra("USER_ID"));
        members.binding.tabs.getTabAt(2).select();
        waitFor(() -> members.getFriends().size() == 2);
        members.binding.tabs.getTabAt(1).select();
        waitFor(() -> members.getFriends().isEmpty() && members.binding.progress.getVisibility() == View.GONE);
    }
}
