package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.model.NavOption;

public class HomeActivityTest extends BackendTest {

    @Test
    public void knownUserFillsTheDrawer() throws Exception {
        backend.addUser("u1", "Ann", "5550100", "ann@example.org");
        prefs().edit().putString("no", "5550100").putString("registrationkey", "u1").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> "Ann".contentEquals(home.binding.nameText.getText()));
        assertEquals("u1", home.userId);
        assertEquals("ann@example.org", prefs().getString("email", null));
        int items = home.binding.listView.getAdapter().getItemCount();
        assertTrue(items > 5);
        NavOption last = home.getNavOptions().get(items - 1);
        assertEquals("Logout", last.getName());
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
        assertEquals(0, home.binding.listView.getChildCount());
    }
}
