package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.LoginActivity;
import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;
import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.api.SessionManager;
import app.listeners.OnboardingPagerAdapter;

public class SplashScreenTest extends BackendTest {

    /**
     * Peeks without consuming, so the polling in waitFor and the assertion after it both see the
     * same intent.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void storedNumberGoesHome() throws Exception {
        // With a number stored under "no", the splash goes straight to HomeActivity and never
        // shows the pager.
        prefs().edit().putString("no", "5550100").apply();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> nextStarted() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newUserSeesOnboardingAndStats() throws Exception {
        backend.addUser("u1", "Ann", "5550100", "ann@example.org");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> splash.binding.pager.getVisibility() == View.VISIBLE);
        // While onboarding shows, no activity has been started.
        assertNull(nextStarted());
        assertEquals(0, splash.binding.pager.getCurrentItem());
        // The count is stored as the text of the user total; with the one user added above it must
        // read "1".
        waitFor(() -> String.valueOf(backend.users.size()).equals(prefs().getString("KEY_MEMBER_COUNT", null)));
        // the slideshow moves on by itself, one page every 5 s, up to page 4
        waitFor(() -> splash.binding.pager.getCurrentItem() == 3);
    }

    @Test
    public void outdatedVersionAsksForUpdate() throws Exception {
        backend.minimumVersion = 130;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> splash.updateDialog != null && splash.updateDialog.isShowing());
        assertEquals(View.GONE, splash.binding.pager.getVisibility());
    }

    private View lastPage() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> splash.binding.pager.getVisibility() == View.VISIBLE);
        // Index 3 is the fourth and last page; passing false skips the scroll animation.
        splash.binding.pager.setCurrentItem(3, false);
        OnboardingPagerAdapter adapter = (OnboardingPagerAdapter) splash.binding.pager.getAdapter();
        // This is null until the page's fragment has made its view, which the assertion below
        // catches.
        View page = adapter.pages.get(3).getView();
        assertNotNull(page);
        return page;
    }

    /** A finger's tap, which goes through the pager before it reaches the button. */
    private static void tap(View view) {
        // Runs pending layout first, so the location and size read below are current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the centre of the view; a view at x 40 that is 100 px wide gives x 90.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN 50 ms later at the same point, which makes a tap rather than a drag.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the view posts to the main looper when it handles ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void demoOpensHomeInDemoMode() throws Exception {
        // A real touch reaches the demo button, while register and login below are clicked
        // directly.
        tap(lastPage().findViewById(R.id.demo));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SessionManager.demoMode);
    }

    @Test
    public void registerAndLoginOpenTheirScreens() throws Exception {
        View page = lastPage();
        page.findViewById(R.id.register).performClick();
        // This call consumes the consent intent, so the peek below sees the login intent instead.
        assertEquals(UserConsentActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SessionManager.demoMode);
    }
}
