package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.ReportActivity;
import com.sylelix.paybook.paybookclub.activities.TimelineActivity;
import com.sylelix.paybook.paybookclub.components.ZoomableImage;
import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.api.SessionManager;
import app.api.TypeStore;
import app.model.Timeline;
import app.rewards.boom.menu.BoomSubButton;
import app.ui.binding.MainMenuBinding;
import app.ui.binding.WebViewBinding;
import app.ui.fragments.CardsFragment;
import app.ui.fragments.TimelineFragment;

/**
 * Drives card actions against the stub `backend`. Tests check both the screen and the stored post
 * maps.
 */
public class PostCardTest extends BackendTest {
    private FragmentActivity host;

    private FragmentActivity open(Class<? extends FragmentActivity> screen, Intent intent) {
        // `setup()` brings the activity up to resumed and visible before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The map stored in `backend.posts` is the one returned, so later puts on it are seen by the
     * backend.
     */
    private Map<String, Object> post(String id, String author) {
        Map<String, Object> post = new HashMap<>();
        post.put("_id", id);
        post.put("title", "Title " + id);
        post.put("comments", "About " + id);
        post.put("userId", author);
        post.put("emailid", author + "@example.org");
        post.put("publishto", "PUBLIC");
        backend.posts.add(post);
        return post;
    }

    /** Opens home as the user with this key (Ann u1, Bob u2 or the moderator 36a66a) and answers the card shown. */
    private CardsFragment openHome(String key) throws Exception {
        // All three users exist in every test, whichever key is used.
        backend.addUser("u1", "Ann", "5550100", "ann@example.org");
        backend.addUser("u2", "Bob", "5550101", "bob@example.org");
        backend.addUser("36a66a", "Mod", "5550102", "mod@example.org");
        // Past the first run and today's daily reward: Home opens no start-up dialog over the cards'.
        prefs().edit().putString("registrationkey", key).putBoolean("KEY_FIRST_TIME", false)
                .putLong("DAILY_REWARD_CLAIM_TIME", System.currentTimeMillis()).apply();
        host = open(HomeActivity.class, null);
        return shownCard();
    }

    /** The card page on screen (the resumed CardsFragment). */
    private CardsFragment shownCard() throws Exception {
        // A one-element array lets the lambda pass the found card out.
        CardsFragment[] card = new CardsFragment[1];
        waitFor(() -> {
            int resumed = 0;
            for (Fragment screen : host.getSupportFragmentManager().getFragments()) {
                for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                    if (page instanceof CardsFragment && page.isResumed()) {
                        card[0] = (CardsFragment) page;
                        resumed++;
                    }
                }
            }
            // Keeps waiting while no card page, or more than one, is resumed, as happens during a
            // page change. The caller then never gets a page being left.
            return resumed == 1;
        });
        return card[0];
    }

    /** Opens the card's boom menu and taps the item with this title. */
    private void menu(CardsFragment card, String title) throws Exception {
        BoomMenuButton boom = card.binding.boomMenu;
        // Any earlier menu must have fully closed, so that this click opens the menu rather than
        // closing it.
        waitFor(() -> !boom.isAnimating() && boom.subButtons.isEmpty());
        boom.performClick();
        // Waits until the last sub-button accepts clicks before searching.
        waitFor(() -> !boom.subButtons.isEmpty() && boom.subButtons.get(boom.subButtons.size() - 1).canClick);
        for (BoomSubButton button : boom.subButtons) {
            // Prefix match: the first button whose text starts with the title is tapped.
            if (button.getText().toString().startsWith(title)) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        // Gives "" when there is no dialog or no message view, so conditions can call `equals`
        // without null checks.
        return message == null ? "" : message.getText().toString();
    }

    private static String toast() {
        // `String.valueOf` turns a missing toast into "null", never null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Types the price (if any) into the latest dialog's field and taps its positive button. */
    private static void proceed(String price) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (price != null) {
            // The first EditText found depth-first in the dialog.
            find(dialog.getWindow().getDecorView(), EditText.class).setText(price);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search: the view itself is checked before its children. Null when nothing
     * matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        T found = type.isInstance(view) ? type.cast(view) : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    private void zoomed() throws Exception {
        waitFor(() -> find(host.getWindow().getDecorView(), ZoomableImage.class).inflatedView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cardShowsThePostTakesOneReactionAndOnePollAnswer() throws Exception {
        Map<String, Object> p1 = post("post01", "u2");
        p1.put("tags", "art,sun");
        p1.put("pollQuestion", "Like it?");
        p1.put("pollQuestOne", "Yes");
        p1.put("pollQuestTwo", "No");
        p1.put("user", Map.of("name", "Bobby Tables", "registrationkey", "u2"));
        // This address refuses connections, so the image never loads.
        p1.put("imageurl", "http://127.0.0.1:1/none.png");
        MainMenuBinding card = openHome("u1").binding;
        assertEquals("Title post01", card.titleText.getText().toString());
        // Only the first name and a space are shown: "Bobby Tables" gives "Bobby ".
        assertEquals("Bobby ", card.overlayFooter.getText().toString());
        assertEquals(2, card.rowThree.getChildCount());
        assertEquals("Like it?", card.detailFive.getText().toString());

        card.rowTwo.performClick();
        waitFor(() -> "1".contentEquals(card.rowTwoLabel.getText()));
        // The first reaction leaves u1's balance at 10.0.
        assertEquals(10.0, backend.userByKey("u1").get("balance"));
        card.rowFour.performClick();
        // A second, different reaction is refused, and the love count stays 0.
        waitFor(() -> toast().equals("You have already reacted to this post"));
        assertEquals("0", card.detailOne.getText().toString());
        assertEquals(0, backend.posts.get(0).getOrDefault("loves", 0));

        card.checkOne.performClick();
        waitFor(() -> message().startsWith("Thanks for taking part in survey"));
        card.checkTwo.performClick();
        // A second poll answer is refused with the retry message.
        waitFor(() -> message().equals(host.getString(R.string.retry)));
        assertEquals("false", ((Timeline) TypeStore.currentList.get(0)).getPollQuestTwo());

        card.rowTwo.performLongClick();
        // A long press shows the UGC text.
        assertEquals(host.getText(R.string.UGC).toString(), message());
        card.iconImage.performClick();
        zoomed();
    }

    @Test
    public void commentPicksOrTypesOneWord() throws Exception {
        Map<String, Object> post = post("post01", "u2");
        openHome("u1").binding.panelLayout.performClick();
        CommentActivity comments = (CommentActivity) open(CommentActivity.class, shadowOf(host).getNextStartedActivity());
        WebViewBinding screen = comments.binding;
        // Five word suggestions show before anything is typed.
        waitFor(() -> screen.flex.getChildCount() == 5);
        assertEquals("Title post01", screen.title.getText().toString());

        screen.button.performClick();
        assertEquals("Please select a word", toast());
        // Sixteen letters match no suggestion and break the under-15 rule.
        screen.input.setText("abcdefghijklmnop");
        waitFor(() -> screen.flex.getChildCount() == 0);
        screen.button.performClick();
        assertEquals("Word must be less than 15 characters", toast());
        screen.input.setText("insp");
        // "insp" narrows the suggestions to the single word "Inspiring".
        waitFor(() -> screen.flex.getChildCount() == 1);
        View word = screen.flex.getChildAt(0);
        assertEquals("Inspiring", ((TextView) word.findViewById(R.id.tag)).getText().toString());
        word.performClick();
        screen.button.performClick();
        waitFor(() -> screen.scroll.getVisibility() == View.GONE);
        // The count must be a Long: `Map.of` with `1L` does not equal an Integer 1.
        assertEquals(Map.of("Inspiring", 1L), post.get("wordCount"));
        assertEquals("1 comments", screen.footer.getText().toString());
        // Commenting leaves u1's balance at 10.0.
        assertEquals(10.0, backend.userByKey("u1").get("balance"));

        screen.image.performClick();
        assertEquals("", screen.input.getText().toString());
        screen.back.performClick();
        assertTrue(comments.isFinishing());
    }

    @Test
    public void reportNeedsAReasonAndAUsefulDescriptionOncePerPost() throws Exception {
        Map<String, Object> post = post("post01", "u2");
        MainMenuBinding card = openHome("u1").binding;
        card.actionButton.performClick();
        ReportActivity report = (ReportActivity) open(ReportActivity.class, shadowOf(host).getNextStartedActivity());
        report.binding.submitButton.performClick();
        assertEquals("Please select a reason", toast());
        // Reason 9 needs a description; reason 5, used below, does not.
        report.binding.reasonFlex.getChildAt(9).performClick();
        report.binding.submitButton.performClick();
        assertEquals("Please describe your concern", toast());
        report.binding.descriptionInput.setText("spam");
        report.binding.submitButton.performClick();
        // "spam" has 4 characters, below the 10 required.
        assertEquals("Description should be at-least 10 characters", toast());
        report.binding.descriptionInput.setText("Sells fake watches");
        report.binding.submitButton.performClick();
        waitFor(() -> message().equals("We will look into your report on this post and act on it."));
        assertEquals(1, post.get("reports"));

        // A second report of the same post, for Spam without a description.
        card.actionButton.performClick();
        ReportActivity again = (ReportActivity) open(ReportActivity.class, shadowOf(host).getNextStartedActivity());
        again.binding.reasonFlex.getChildAt(5).performClick();
        again.binding.submitButton.performClick();
        waitFor(() -> message().equals("You have already submitted your concern on this post."));
    }

    @Test
    public void profileGridPostZoomsInTimelineActivity() throws Exception {
        // `TypeStore` is static. The type and list are set afresh so TimelineActivity shows card 0
        // of this list only.
        TypeStore.setType("Profile");
        TypeStore.profileList.clear();
        TypeStore.profileList.add(new Gson().fromJson("{\"_id\":\"post09\",\"title\":\"Grid\",\"userId\":\"u2\",\"emailid\":\"b@x\"}", Timeline.class));
        host = open(TimelineActivity.class, new Intent().putExtra("CARD_NUMBER", 0));
        CardsFragment card = shownCard();
        assertEquals("Grid", card.binding.titleText.getText().toString());
        card.binding.iconImage.performClick();
        zoomed();
    }

    /** Shares the card from its menu and answers the text sent to the chooser. */
    private String share(CardsFragment card) throws Exception {
        menu(card, "Share");
        ShadowDialog.getLatestDialog().findViewById(R.id.okay).performClick();
        // Home may have started its start-up permission request before: the chooser is looked for.
        Intent[] chooser = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(host).getNextStartedActivity();
            chooser[0] = next != null && Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : chooser[0];
            return chooser[0] != null;
        });
        // The shared text sits inside the intent the chooser wraps.
        return chooser[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareSendsTheShortLinkOrTheLongOneWhenItFails() throws Exception {
        post("post 2", "u2");
        post("post01", "u2");
        // The first card shown is post01. Its short link ends in four word characters.
        assertTrue(share(openHome("u1")).matches("u1 shared a post with you on Paybook Club: https://links\\.app\\.example/\\w{4}"));

        // The id with a space makes no valid link: the long one is shared instead.
        ((TimelineFragment) host.getSupportFragmentManager().findFragmentById(R.id.screen_container)).binding.viewPager.setCurrentItem(1);
        // Page 1 holds "post 2".
        assertTrue(share(shownCard()).endsWith("https://app.example/timeline?id=post 2&userId=u1"));
    }

    @Test
    public void moderatorApprovesRejectsAndDeletes() throws Exception {
        post("post01", "u2");
        Map<String, Object> p2 = post("post02", "u2");
        MainMenuBinding card = openHome("36a66a").binding;
        // The card shown first is post02. Each tap toggles both the label and the stored
        // `approved` flag.
        assertEquals("\u2705 Approve", card.approveLabel.getText().toString());
        card.approveLabel.performClick();
        waitFor(() -> "\u274C Reject".contentEquals(card.approveLabel.getText()));
        assertEquals(true, p2.get("approved"));
        card.approveLabel.performClick();
        waitFor(() -> "\u2705 Approve".contentEquals(card.approveLabel.getText()));
        assertEquals(false, p2.get("approved"));

        // The caption deletes the post, removing it from the list and from the backend.
        card.captionText.performClick();
        waitFor(() -> TypeStore.currentList.size() == 1);
        assertFalse(backend.posts.contains(p2));
        // A post the backend no longer has: the error is shown and the card stays.
        backend.posts.clear();
        shownCard().binding.captionText.performClick();
        waitFor(() -> message().equals("Post not found"));
        assertEquals(1, TypeStore.currentList.size());
    }

    @Test
    public void blockingTheAuthorTakesTheCardOnceThenSaysAlreadyBlocked() throws Exception {
        post("post01", "u2");
        post("post02", "u2");
        CardsFragment card = openHome("u1");
        card.binding.primaryButton.performClick();
        // Null: no price is typed; the dialog is only confirmed.
        proceed(null);
        waitFor(() -> TypeStore.currentList.size() == 1);
        // Blocks are stored as "blocker>blocked".
        assertTrue(backend.blocks.contains("u1>u2"));
        // The remaining card is also by u2, whom u1 has already blocked.
        shownCard().binding.primaryButton.performClick();
        proceed(null);
        waitFor(() -> message().equals("The user is already Blocked!"));
        assertEquals(1, TypeStore.currentList.size());
    }

    @Test
    public void ownerSellsBoostsEncashesAndTouches() throws Exception {
        Map<String, Object> p2 = post("post02", "u1");
        CardsFragment card = openHome("u1");
        backend.credit("u1", 1500);
        menu(card, "Sell");
        proceed("500");
        // 500 is below the 1000 to 10000 range.
        waitFor(() -> message().equals("Sell Price should be between 1000 and 10000 PAYBOS"));
        menu(card, "Sell");
        proceed("2000");
        waitFor(() -> Integer.valueOf(2000).equals(p2.get("price")));
        // The stub stores the price before the app reads its answer: wait for the card to take it too.
        waitFor(() -> Integer.valueOf(2000).equals(((Timeline) TypeStore.currentList.get(0)).getPrice()));

        menu(card, "Boost");
        waitFor(() -> message().equals("Thank you for boosting this post!"));
        // Boosting costs 10: 1500 becomes 1490.
        assertEquals(1490.0, backend.userByKey("u1").get("balance"));
        menu(card, "Encash");
        waitFor(() -> message().equals("You just earned 10 paybo"));
        // Encashing earns 10: 1490 becomes 1500.
        assertEquals(1500.0, backend.userByKey("u1").get("balance"));
        menu(card, "Encash");
        waitFor(() -> toast().startsWith("You have already en-cashed this post"));
        // a post deleted meanwhile
        backend.posts.remove(p2);
        menu(card, "Encash");
        waitFor(() -> toast().equals("Something went wrong. Please try again"));
        menu(card, "Touch");
        shadowOf(Looper.getMainLooper()).idle();
        // Touch opens the fragment tagged "fragment_edit_name".
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("fragment_edit_name"));
    }

    @Test
    public void buyerPaysTheOwnerAndOwnsThePost() throws Exception {
        Map<String, Object> p1 = post("post01", "u2");
        p1.put("price", 1000);
        CardsFragment card = openHome("u1");
        // an offer below zero is refused as an empty one is
        menu(card, "Buy");
        proceed("-5");
        waitFor(() -> message().equals("Please enter a valid price"));
        menu(card, "Buy");
        // The credit only has to land before the offer is confirmed.
        backend.credit("u1", 1500);
        proceed("1000");
        waitFor(() -> message().equals("You own the post now!"));
        // The buyer pays 1000 of 1500 and keeps 500. The seller receives 1000, and the post's
        // `userId` moves to the buyer.
        assertEquals(500.0, backend.userByKey("u1").get("balance"));
        assertEquals(1000.0, backend.userByKey("u2").get("balance"));
        assertEquals("u1", p1.get("userId"));
        // Boosting with no PAYBOS left to pay is refused with the server's reason.
        backend.credit("u1", -500);
        menu(shownCard(), "Boost");
        waitFor(() -> message().equals("Not enough PAYBOS to boost"));
    }

    @Test
    public void demoReactsAndBoostsWithoutTheServer() throws Exception {
        SessionManager.demoMode = true;
        Map<String, Object> own = post("d1", "REGISTRATION_KEY_PLACEHOLDER");
        own.put("emailid", "demo@paybook.invalid");
        host = open(HomeActivity.class, null);
        CardsFragment card = shownCard();
        // The delete caption stays hidden in demo mode.
        assertEquals(View.GONE, card.binding.captionText.getVisibility());
        card.binding.rowTwo.performClick();
        assertEquals("1", card.binding.rowTwoLabel.getText().toString());
        menu(card, "Boost");
        waitFor(() -> message().equals("Thank you for boosting this post!"));
        // The reaction and the boost change only the screen; the stored post gains no "likes".
        assertFalse(own.containsKey("likes"));
    }
}
