package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import app.api.SessionManager;
import app.api.TypeStore;
import app.dialog.NftCreateDialog;
import app.dialog.PhotoPostDialog;
import app.dialog.TouchDialogFragment;
import app.model.Timeline;
import app.network.ApiClientFactory;
import app.ui.fragments.CardsFragment;
import app.ui.fragments.TimelineFragment;
import stubserver.StubServer;

/**
 * Bitmaps are real, so the pictures below are drawn and compressed to actual PNG bytes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreatePostTest extends BackendTest {
    private HomeActivity home;

    /** Each test has its own files directory: FileProvider forgets the roots of the last one. */
    @Before
    public void forgetFileRoots() throws Exception {
        // A private static of androidx FileProvider, reached by this name.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Home of a user (signed up once the first selfie is there), camera and storage granted. */
    private TimelineFragment home(String key, boolean selfies) throws Exception {
        Map<String, Object> user = backend.addUser(key, "Ann", "5550100", key + "@example.org");
        if (selfies) {
            user.put("selfieimagepathurl1", "selfie.png");
        }
        prefs().edit().putString("registrationkey", key).putString("firstname", "Ann").putString("lastname", "Lee").apply();
        // Granted up front, so the chooser opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The screen container fills only after the user has loaded.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.screen_container) != null);
        return (TimelineFragment) home.getSupportFragmentManager().findFragmentById(R.id.screen_container);
    }

    /** A picture file in the given color and size, as a gallery or camera app hands it over. */
    private static File picture(int color, int width) throws Exception {
        // Named by the color's int, e.g. Color.RED gives "-65536.png". Equal colors write to the
        // same file. The height is always 48.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the open chooser's button and answers the intent it started with the file. */
    private void choose(int button, File file) throws Exception {
        // The latest dialog is the chooser opened by the tap before this call.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        Intent asked = shadowOf(home).getNextStartedActivity();
        // A camera intent carries EXTRA_OUTPUT: the picture goes to that Uri and the result has no
        // data. A gallery answer instead carries the file's content Uri.
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = home.getContentResolver().openOutputStream(output)) {
                out.write(java.nio.file.Files.readAllBytes(file.toPath()));
            }
        }
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, output != null ? null
                : new Intent().setData(FileProvider.getUriForFile(home, "com.sylelix.paybook.paybookclub", file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown dialog says the text (its title or message). */
    private static boolean shows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            for (int id : new int[]{android.R.id.message, androidx.appcompat.R.id.alertTitle}) {
                // Only dialogs still showing count, so an alert closed earlier does not match
                // again.
                TextView view = dialog.isShowing() ? dialog.findViewById(id) : null;
                if (view != null && text.contentEquals(view.getText())) {
                    return true;
                }
            }
        }
        return false;
    }

    private <T> T open(TimelineFragment timeline, String category, String tag) {
        TimelineFragment.checkPermissionsAndOpen(timeline, category);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is unchecked: a wrong tag gives null, and a wrong type fails only where the
        // caller uses it.
        return (T) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The touch dialog on another user's card, opened as the card's menu does (the card from the
     * profile list of TypeStore, so the timeline's pager does not draw its page).
     */
    private TouchDialogFragment touch() {
        Map<String, String> card = Map.of("_id", "5f1e0c2b9a7d4e3f2a1b0c9d", "userId", "u9", "title", "Bob's card",
                "createdOn", "2026-12-13T05:00:00.000Z");
        TypeStore.setType("Profile");
        TypeStore.currentList.clear();
        // The round trip through Gson builds the Timeline as the backend's JSON would.
        TypeStore.currentList.add(StubServer.GSON.fromJson(StubServer.GSON.toJson(card), Timeline.class));
        Bundle args = new Bundle();
        args.putInt("CARD_NUMBER", 0);
        TouchDialogFragment touch = new TouchDialogFragment();
        touch.setArguments(args);
        touch.show(home.getSupportFragmentManager(), "fragment_edit_name");
        shadowOf(Looper.getMainLooper()).idle();
        touch.binding.secondInput.setText("High five");
        touch.binding.inputField.setText("Great picture!");
        return touch;
    }

    @Test
    public void signedUpUserPostsAPhoto() throws Exception {
        TimelineFragment timeline = home("u1", true);
        PhotoPostDialog dialog = open(timeline, "Story", "Post Fragment");
        // Four characters, one short of the minimum of 5.
        dialog.binding.stateInput.setText("Sun ");
        dialog.binding.countryLabel.performClick();
        assertTrue(shows("Title should be 5 characters or more"));
        dialog.binding.stateInput.setText("Sunset at sea");
        dialog.binding.nameInput.setText("Taken from the pier");
        // 999 is one below the lowest price asked, 1000.
        dialog.binding.phoneInput.setText("999");
        dialog.binding.countryLabel.performClick();
        assertTrue(shows("Ask between 1000 and 10000 PAYBOS"));
        // An empty price passes here, and the next check is for the image.
        dialog.binding.phoneInput.setText("");
        dialog.binding.countryLabel.performClick();
        assertTrue(shows("Please select an image"));
        File picture = picture(Color.RED, 64);
        dialog.binding.arrowImage.performClick();
        choose(R.id.gallery, picture);
        dialog.binding.countryLabel.performClick();
        // The first post earns 10, so a balance of 0 becomes 10.
        waitFor(() -> shows("You earned 10 PAYBOs for this post."));
        assertEquals(10.0, backend.userByKey("u1").get("balance"));
        // The timeline's next load (the user's own posts) holds the post with its picture.
        Timeline post = ApiClientFactory.create("https://api.timeline.example:8081/")
                .getListings("u1@example.org", "MY_POST", 1, 25, null, null).execute().body().getItems().get(0);
        assertEquals("Sunset at sea", post.getTitle());
        // The stub serves uploaded pictures under /uploads/.
        assertTrue(post.getImageUrl().contains("/uploads/"));

        dialog = open(timeline, "Story", "Post Fragment");
        dialog.binding.stateInput.setText("Sunset again");
        dialog.binding.nameInput.setText("The same picture");
        dialog.binding.arrowImage.performClick();
        choose(R.id.gallery, picture);
        dialog.binding.countryLabel.performClick();
        // The same file posted again is refused.
        waitFor(() -> shows("This image already exists. Post a New Image"));
        // A GIF is sent as it is, so one of 6 MiB is refused before the upload.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("gif", "image/gif");
        File gif = new File(picture.getParent(), "big.gif");
        // 6 << 20 is 6,291,456 bytes, above 5 MiB (5,242,880).
        java.nio.file.Files.write(gif.toPath(), new byte[6 << 20]);
        dialog.binding.arrowImage.performClick();
        choose(R.id.gallery, gif);
        dialog.binding.countryLabel.performClick();
        // Refused before the upload, with a toast rather than a dialog.
        assertEquals("Please select small image file (less than 5MB)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nftIsRefusedUnpaidAndMintedOncePaid() throws Exception {
        NftCreateDialog dialog = open(home("u2", true), "NFT", "NFT Create Fragment");
        // Waits until the backend's address shows; the stub's addresses begin with "G".
        waitFor(() -> dialog.binding.copyView.getText().startsWith("G"));
        // The first address shows before minting, the second after it.
        String[] address = backend.createPosts.addresses.get("u2");
        assertEquals(address[0], dialog.binding.copyView.getText());
        dialog.binding.noteLabel.performClick();
        waitFor(() -> dialog.binding.passwordGroup.getVisibility() == View.VISIBLE);
        assertEquals("Payment not done. Please transfer 10 XLM and try again.", dialog.binding.passwordLabel.getText().toString().trim());
        dialog.binding.passwordInput.setText("Blue square");
        dialog.binding.emailInput.setText("A square of blue");
        dialog.binding.codeInput.setText("");
        dialog.binding.phoneInput.setText("3");
        // An empty price is refused as 0 is, not taken as 1 XLM.
        dialog.binding.pickerLabel.performClick();
        assertTrue(shows("Ask between 1 and 10000 XLM"));
        // Dismissed, so the next check cannot match this same alert.
        ShadowDialog.getLatestDialog().dismiss();
        dialog.binding.codeInput.setText("0");
        dialog.binding.pickerLabel.performClick();
        assertTrue(shows("Ask between 1 and 10000 XLM"));
        dialog.binding.codeInput.setText("50");
        dialog.binding.picker.performClick();
        choose(R.id.gallery, picture(Color.BLUE, 64));
        // Posted unpaid, the backend refuses it too.
        dialog.binding.pickerLabel.performClick();
        waitFor(() -> shows("Payment not done. Please transfer 10 XLM and try again."));

        backend.createPosts.markPaid("u2");
        dialog.binding.noteLabel.performClick();
        waitFor(() -> dialog.binding.pickerGroup.getVisibility() == View.VISIBLE);
        dialog.binding.pickerLabel.performClick();
        waitFor(() -> "NFT created successfully".contentEquals(dialog.binding.submitLabel.getText()));
        assertEquals(address[1], dialog.binding.copyView.getText());
        Map<String, Object> nft = backend.posts.get(0);
        assertEquals(address[0], nft.get("nftId"));
        // Numbers come back from JSON as Double.
        assertEquals(50.0, nft.get("xlm"));
    }

    @Test
    public void signedUpUserTouchesACardWithACameraPicture() throws Exception {
        // A HashMap, since Map.of is immutable and the stub changes its posts.
        backend.posts.add(new java.util.HashMap<>(Map.of("_id", "5f1e0c2b9a7d4e3f2a1b0c9d", "userId", "u9",
                "title", "Bob's card", "emailid", "u9@example.org", "publishto", "PUBLIC", "createdOn", "2026-12-13T05:00:00.000Z")));
        // Past the first run and today's daily reward: no start-up dialog covers the card.
        prefs().edit().putBoolean("KEY_FIRST_TIME", false).putLong("DAILY_REWARD_CLAIM_TIME", System.currentTimeMillis()).apply();
        TimelineFragment timeline = home("u3", true);
        CardsFragment[] card = new CardsFragment[1];
        waitFor(() -> timeline.getChildFragmentManager().getFragments().stream().anyMatch(page ->
                page instanceof CardsFragment && page.isResumed() && (card[0] = (CardsFragment) page) != null));
        BoomMenuButton boom = card[0].binding.boomMenu;
        // The menu is tapped only once its animation has ended.
        waitFor(() -> !boom.isAnimating());
        boom.performClick();
        // The last sub-button being clickable means all of them are.
        waitFor(() -> !boom.subButtons.isEmpty() && boom.subButtons.get(boom.subButtons.size() - 1).canClick);
        boom.subButtons.stream().filter(b -> b.getText().toString().startsWith("Touch")).findFirst().get().performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name") != null);
        TouchDialogFragment touch = (TouchDialogFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name");
        touch.binding.secondInput.setText("Hi");
        touch.binding.inputField.setText("Great picture!");
        touch.binding.label2.performClick();
        assertTrue(shows("Title should be 5 characters or more"));
        touch.binding.secondInput.setText("High five");
        touch.binding.label2.performClick();
        assertTrue(shows("Please select an image"));
        // A fake camera app with the DEFAULT category, so an implicit ACTION_IMAGE_CAPTURE intent
        // resolves to it. Without it no app answers.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(camera, capture);
        touch.binding.icon.performClick();
        // Green and 80 wide: a new picture, not the red or blue one.
        choose(R.id.camera, picture(Color.GREEN, 80));
        touch.binding.label2.performClick();
        waitFor(() -> shows("Post Successful"));
        assertEquals(10.0, backend.userByKey("u3").get("balance"));
        Map<String, Object> post = backend.posts.get(backend.posts.size() - 1);
        // The touch post points at the card it answers.
        assertEquals("5f1e0c2b9a7d4e3f2a1b0c9d", post.get("touchId"));
        assertEquals("TOUCH", post.get("publishto"));
    }

    @Test
    public void pendingAndDemoUsersArePrompted() throws Exception {
        // Without a selfie the user is still pending.
        TimelineFragment timeline = home("u4", false);
        PhotoPostDialog photo = open(timeline, "Story", "Post Fragment");
        photo.binding.stateInput.setText("Sunset at sea");
        photo.binding.nameInput.setText("Taken from the pier");
        photo.binding.countryLabel.performClick();
        assertTrue(shows("THREE SELFIES REQUIRED"));
        ShadowDialog.getLatestDialog().dismiss();
        TouchDialogFragment touch = touch();
        touch.binding.label2.performClick();
        assertTrue(shows("THREE SELFIES REQUIRED"));

        // Switched while the dialogs are open; the same taps now meet the demo check.
        SessionManager.demoMode = true;
        photo.binding.countryLabel.performClick();
        assertTrue(shows("DEMO ACCOUNT"));
        touch.binding.label2.performClick();
        assertTrue(shows("This is Demo Account. Please Register or Log In"));
        NftCreateDialog nft = open(timeline, "NFT", "NFT Create Fragment");
        assertEquals("DEMO ACCOUNT", nft.binding.submitLabel.getText().toString());
        // No prompt led to a post.
        assertTrue(backend.posts.isEmpty());
    }
}
