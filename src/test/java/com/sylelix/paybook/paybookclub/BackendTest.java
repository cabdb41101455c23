package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.PrefsHolder;
import app.api.SessionManager;
import app.api.SessionManager2;
import app.network.ApiClientFactory;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Runs each test against a fresh stub backend on a free localhost port. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    static {
        // As on a device: Retrofit then answers on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected StubServer backend;

    @Before
    public void startBackend() throws Exception {
        // Each test is a new process: the session's statics start afresh with this test's application.
        // The property first: SessionManager builds its API client when its class loads, below.
        backend = new StubServer();
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, backend.start());
        SessionManager.prefs = SessionManager2.getInstance().preferences;
        PrefsHolder.prefs = SessionManager.prefs;
        SessionManager.currentUser = null;
        SessionManager.demoMode = false;
        // Robolectric plays every sound as a silent 1 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Lets the calls still under way answer inside this test, so that none lands in the next one. */
    @After
    public void stopBackend() throws Exception {
        Field field = ApiClientFactory.class.getDeclaredField("client");
        field.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
        long end = System.currentTimeMillis() + 5_000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(ApiClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyData", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, its clock included, until the condition holds or 10 s have passed. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
