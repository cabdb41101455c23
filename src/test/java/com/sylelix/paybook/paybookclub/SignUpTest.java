package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.sylelix.paybook.paybookclub.activities.ConfirmPassActivity;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.LoginActivity;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;
import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;
import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.api.SessionManager;
import app.api.TypeStore;
import app.model.Timeline;
import app.listeners.HomeRegisterClickListener;
import app.ui.fragments.AgeGenderFragment;
import app.ui.fragments.SelfieFragment;

/** Sign-up from the consent screen to Home, the skipped selfies taken later, log-in and password reset. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest extends BackendTest {

    /** As in a new process, FileProvider reads this test's file roots afresh. */
    @Before
    public void forgetFileRoots() throws Exception {
        // The cache is static and survives between tests in the same process, holding roots
        // resolved for an earlier test's files.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Unlike the profile tests' helper, this one expects a dialog to have been shown already.
        return dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    private static void click(View view) {
        view.performClick();
        // Runs work posted to the main thread, so the next assertion sees the click's effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Consent, then the number and its code on the OTP screen; returns the intent that opens registration. */
    private Intent consentAndCode(String number) throws Exception {
        UserConsentActivity consent = open(UserConsentActivity.class, new Intent());
        click(consent.findViewById(R.id.submit));
        // The terms box is checked first, and the data policy only after it.
        assertEquals("Please Check/Agree to terms", alert());
        ((CheckBox) consent.findViewById(R.id.terms_check)).setChecked(true);
        click(consent.findViewById(R.id.submit));
        assertEquals("Please Check/Agree to Data collection policy", alert());
        ((CheckBox) consent.findViewById(R.id.remember_check)).setChecked(true);
        ((TextView) consent.findViewById(R.id.email)).setText("PROMO7");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        // The last known position is set before submit; it reaches the profile as
        // "latitude,longitude".
        shadowOf((LocationManager) consent.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(consent.findViewById(R.id.submit));
        // the tracker read the last position and asks no more updates
        assertTrue(shadowOf((LocationManager) consent.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
        Intent toOtp = nextStarted();
        assertEquals(OTPActivity.class.getName(), toOtp.getComponent().getClassName());
        Map<?, ?> profile = new Gson().fromJson(toOtp.getStringExtra("KEY_USER"), Map.class);
        assertEquals("PROMO7", profile.get("promocode"));
        assertEquals("12.5,77.25", profile.get("loc2"));

        OTPActivity otp = open(OTPActivity.class, toOtp);
        String country = otp.binding.countryPicker.getSelectedCountryCode();
        // Registering this number in full with its country code makes the later duplicate check
        // fire.
        backend.addUser("u0", "Old", country + "5550100", "old@example.org");
        otp.binding.phoneInput.setText("5550100");
        otp.binding.altPhoneInput.setText("5550101");
        // Both number fields must agree before any lookup is made.
        click(otp.binding.next);
        assertEquals("Numbers do not match", alert());
        // with the network down the lookup asks to try again
        network(false);
        otp.binding.altPhoneInput.setText("5550100");
        click(otp.binding.next);
        waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
        network(true);
        click(otp.binding.next);
        waitFor(() -> "This mobile number already exists.".equals(alert()));
        otp.binding.phoneInput.setText(number);
        otp.binding.altPhoneInput.setText(number);
        click(otp.binding.next);
        waitFor(() -> otp.binding.codeInput.getVisibility() == View.VISIBLE);
        String code = PhoneAuthProvider.issuedCode("+" + country + number);
        // Picks whichever of two codes differs from the one issued, so the entry is always wrong.
        otp.binding.codeInput.setText(code.equals("123456") ? "654321" : "123456");
        click(otp.binding.next);
        assertEquals("Please enter valid code", ShadowToast.getTextOfLatestToast());
        click(otp.binding.resendButton);
        assertEquals("Please check your SMS", otp.binding.resendButton.getText().toString());
        otp.binding.codeInput.setText(PhoneAuthProvider.issuedCode("+" + country + number));
        click(otp.binding.next);
        Intent toRegistration = nextStarted();
        assertEquals(RegistrationActivity.class.getName(), toRegistration.getComponent().getClassName());
        assertEquals("REGISTER", toRegistration.getStringExtra("KEY_PURPOSE"));
        // The stored number is the country code and number without "+", while the SMS code is
        // keyed with "+".
        assertTrue(toRegistration.getStringExtra("KEY_USER").contains("\"phoneno\":\"" + country + number + "\""));
        return toRegistration;
    }

    /** A picture with the given number of dark patches on white, which the face stand-in counts as faces. */
    private static void answerCamera(RegistrationActivity activity, SelfieFragment selfies, View slot, int faces) throws Exception {
        click(slot);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // Ovals 50 wide start 70 apart at x = 20, 90, ...; two fit in 160 pixels, a third would
        // run from 160 to 210, off the picture.
        Bitmap picture = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        for (int face = 0; face < faces; face++) {
            canvas.drawOval(20 + face * 70, 30, 70 + face * 70, 90, paint);
        }
        // The photo is written to the slot's own path before the result, because the fragment
        // reads that file when the result arrives.
        try (FileOutputStream out = new FileOutputStream(selfies.currentSlot.imagePath)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data; the picture is only in the file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }

    private static SelfieFragment threeSelfies(RegistrationActivity activity, int firstFaces) throws Exception {
        SelfieFragment selfies = (SelfieFragment) activity.getSupportFragmentManager().findFragmentById(R.id.registration_container);
        View view = selfies.requireView();
        answerCamera(activity, selfies, view.findViewById(R.id.first_selfie), firstFaces);
        // Only the first selfie's face count decides whether the set is accepted; the other two
        // always have two faces.
        answerCamera(activity, selfies, view.findViewById(R.id.second_selfie), 2);
        answerCamera(activity, selfies, view.findViewById(R.id.third_selfie), 2);
        click(view.findViewById(R.id.button_next));
        return selfies;
    }

    private RegistrationActivity ageGenderPassword(Intent intent) throws Exception {
        RegistrationActivity activity = open(RegistrationActivity.class, intent);
        AgeGenderFragment form = (AgeGenderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.registration_container);
        click(form.nextBtn);
        assertEquals("This field required.", form.passwordView.getError().toString());
        form.passwordView.setText("secret1");
        click(form.nextBtn);
        assertEquals("This field required.", form.confirmPwdView.getError().toString());
        form.confirmPwdView.setText("secret2");
        click(form.nextBtn);
        assertEquals("Select your gender.", ShadowToast.getTextOfLatestToast());
        // Passing false selects without animation; position 2 gives "Female".
        form.genderSpinner.setSelection(2, false);
        waitFor(() -> "Female".equals(form.selectedGender));
        click(form.nextBtn);
        assertEquals("Select your age.", ShadowToast.getTextOfLatestToast());
        click(form.ageGroupView);
        // The first age choice is stored as "17".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        click(form.nextBtn);
        // The password mismatch is checked only after the gender and age are given.
        assertEquals("Please confirm the correct password.", form.confirmPwdView.getError().toString());
        form.confirmPwdView.setText("secret1");
        click(form.nextBtn);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.registration_container) instanceof SelfieFragment);
        return activity;
    }

    @Test
    public void newUserRegistersWithThreeSelfiesAndLandsHome() throws Exception {
        RegistrationActivity activity = ageGenderPassword(consentAndCode("5550123"));
        // Only the first 20 characters of the registration notice are compared.
        assertTrue(alert().startsWith(activity.getString(R.string.register_process).substring(0, 20)));
        // a first selfie with two faces is refused
        threeSelfies(activity, 2);
        waitFor(() -> "Please take your own selfie (You alone)...".equals(alert()));
        threeSelfies(activity, 1);
        waitFor(() -> activity.progressDialog.binding.confirmButton.getVisibility() == View.VISIBLE);
        assertEquals("Your account is ready", activity.progressDialog.binding.subtitle.getText().toString());
        click(activity.progressDialog.binding.confirmButton);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        String key = prefs().getString("registrationkey", null);
        Map<String, Object> user = backend.userByKey(key);
        assertEquals(prefs().getString("no", null), user.get("phoneno"));
        assertEquals("secret1", user.get("password"));
        assertEquals("17", user.get("age"));
        assertTrue(String.valueOf(user.get("selfieimagepathurl3")).contains("/uploads/"));
        // A public post by another user, which a brand-new account should see on its timeline.
        backend.posts.add(new HashMap<>(Map.of("_id", "welcome", "title", "Welcome", "userId", "u9", "publishto", "PUBLIC")));
        HomeActivity home = open(HomeActivity.class, new Intent());
        waitFor(() -> key.contentEquals(home.binding.nameText.getText()));
        // the public timeline loads for the new user, which signed up without an email
        waitFor(() -> TypeStore.currentList.stream().anyMatch(item -> item instanceof Timeline && "welcome".equals(((Timeline) item).getId())));
        // the next start goes straight Home
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        open(SplashScreenActivity.class, new Intent());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void skippedSelfiesAreTakenLaterFromHome() throws Exception {
        RegistrationActivity activity = ageGenderPassword(consentAndCode("5550124"));
        click(activity.findViewById(R.id.button_skip));
        waitFor(() -> activity.isFinishing());
        Map<String, Object> user = backend.userByKey(prefs().getString("registrationkey", null));
        // Skipping leaves the selfie URLs as empty strings.
        assertEquals("", user.get("selfieimagepathurl1"));
        HomeActivity home = open(HomeActivity.class, new Intent());
        waitFor(() -> "PENDING USER".equals(SessionManager.getUserStatus()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // selfies for an account the backend no longer holds are refused, and registration stays open
        backend.users.remove(user);
        ShadowToast.reset();
        new HomeRegisterClickListener(home).onClick(null, 0);
        RegistrationActivity refused = open(RegistrationActivity.class, nextStarted());
        threeSelfies(refused, 1);
        waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
        // A failed upload keeps registration open so the selfies can be sent again.
        assertFalse(refused.isFinishing());
        backend.users.add(user);

        // Home's register entry opens the selfie camera, with no purpose
        new HomeRegisterClickListener(home).onClick(null, 0);
        RegistrationActivity update = open(RegistrationActivity.class, nextStarted());
        // Skip is offered only while signing up.
        assertEquals(View.GONE, update.findViewById(R.id.button_skip).getVisibility());
        threeSelfies(update, 1);
        waitFor(() -> update.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(String.valueOf(user.get("selfieimagepathurl1")).contains("/uploads/"));
        assertTrue(String.valueOf(user.get("selfieimagepathurl3")).contains("/uploads/"));
    }

    private static LoginActivity logIn(String number, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.binding.loginPhoneNo.setText(number);
        login.binding.loginPassword.setText(password);
        click(login.findViewById(R.id.login));
        return login;
    }

    @Test
    public void logInAndResetThePassword() throws Exception {
        LoginActivity login = logIn("", "");
        assertEquals("Please Enter Phone no", ShadowToast.getTextOfLatestToast());
        String number = login.binding.loginCcp.getSelectedCountryCode() + "5550100";
        backend.addUser("u1", "Ann", number, "ann@example.org").put("password", "old");
        backend.addUser("u2", "Bob", login.binding.loginCcp.getSelectedCountryCode() + "5550101", "bob@example.org").put("password", "bob");
        // A blocked account gets the terms alert even with the right password.
        backend.blockedAccounts.add("u2");
        logIn("5550100", "");
        assertEquals("Please Enter password", ShadowToast.getTextOfLatestToast());
        logIn("5550101", "bob");
        waitFor(() -> "Your account has been BLOCKED for violating the Terms of Service".equals(alert()));

        // forgot password: the code, then the new password
        click(login.findViewById(R.id.forgot_password));
        OTPActivity otp = open(OTPActivity.class, nextStarted());
        otp.binding.phoneInput.setText("5550100");
        click(otp.binding.next);
        waitFor(() -> otp.binding.codeInput.getVisibility() == View.VISIBLE);
        // The number already holds the country code, so only "+" is added.
        otp.binding.codeInput.setText(PhoneAuthProvider.issuedCode("+" + number));
        click(otp.binding.next);
        ConfirmPassActivity confirm = open(ConfirmPassActivity.class, nextStarted());
        // empty entries match, and the backend refuses them
        click(confirm.findViewById(R.id.change_password));
        waitFor(() -> "password is required".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the backend refuses.
        assertFalse(confirm.isFinishing());
        confirm.passwordInput.setText("new1");
        confirm.confirmInput.setText("new2");
        click(confirm.findViewById(R.id.change_password));
        assertEquals("Password doesn't match", ShadowToast.getTextOfLatestToast());
        confirm.confirmInput.setText("new1");
        click(confirm.findViewById(R.id.change_password));
        waitFor(confirm::isFinishing);
        assertEquals("Password Updated Successfully", ShadowToast.getTextOfLatestToast());

        // After the reset the old password no longer logs in.
        logIn("5550100", "old");
        waitFor(() -> "Enter correct phone number and password".equals(alert()));
        logIn("5550100", "new1");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(number, prefs().getString("no", null));
        // Log-in stores the full number and the account key that later screens read.
        assertEquals("u1", prefs().getString("registrationkey", null));

        // Logout from the drawer, then a log-in as another user opens that user
        HomeActivity home = open(HomeActivity.class, new Intent());
        waitFor(() -> "Ann".contentEquals(home.binding.nameText.getText()));
        HomeActivity.showScreen(home, "Logout");
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer entry asks for confirmation before logging out.
        HomeActivityTest.press("Logout", DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        backend.addUser("u3", "Cat", login.binding.loginCcp.getSelectedCountryCode() + "5550102", "cat@example.org").put("password", "cat");
        logIn("5550102", "cat");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HomeActivity next = open(HomeActivity.class, nextStarted());
        waitFor(() -> "Cat".contentEquals(next.binding.nameText.getText()));
        // The new log-in replaces the key of the user who logged out.
        assertEquals("u3", prefs().getString("registrationkey", null));
    }
}
