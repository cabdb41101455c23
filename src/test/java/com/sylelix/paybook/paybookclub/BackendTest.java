package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.EventBus;
import app.api.PrefsHolder;
import app.api.SessionManager;
import app.api.AppPreferences;
import app.network.ApiClientFactory;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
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

    /**
     * Replaced in every test, so a helper never reaches the last test's server.
     */
    protected StubServer backend;

    @Before
    @SuppressWarnings("unchecked")
    public void startBackend() throws Exception {
        // Set first: the classes that build their API client when they load (SessionManager) then reach it.
        backend = new StubServer();
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, backend.start());
        // Each test is a new process: the session's statics start afresh with this test's application.
        SessionManager.prefs = AppPreferences.getInstance().preferences;
        // The holder shares the session's preferences instance, so both see the same values.
        PrefsHolder.prefs = SessionManager.prefs;
        SessionManager.currentUser = null;
        SessionManager.demoMode = false;
        // Nor has it event subscribers: those of earlier tests' screens are dropped.
        Field subscribers = PublishSubject.class.getDeclaredField("subscribers");
        // RxJava keeps the subject's subscribers as an array in an AtomicReference under this
        // private name; renaming it breaks setup.
        subscribers.setAccessible(true);
        for (Object subscriber : ((AtomicReference<Object[]>) subscribers.get(EventBus.subject)).get()) {
            ((Disposable) subscriber).dispose();
        }
        // Robolectric plays every sound as a silent 1 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Lets the calls still under way answer inside this test, so that none lands in the next one. */
    @After
    public void stopBackend() throws Exception {
        Field field = ApiClientFactory.class.getDeclaredField("client");
        field.setAccessible(true);
        // The dispatcher counts the calls that were started and have not yet finished.
        Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
        // Waits at most 5 s; a call still running after that can answer inside the next test.
        long end = System.currentTimeMillis() + 5_000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Runs the answers those calls posted to the main looper, so they land here and not later.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(ApiClientFactory.API_URL_PROPERTY);
        // Stopped last, once the calls under way have answered, so none meets a closed server.
        backend.stop();
    }

    /**
     * Tests seed keys in this file before an activity starts, and read what the app wrote there.
     */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyData", Context.MODE_PRIVATE);
    }

    /** Points the app at a closed localhost port, as when the network is down, or back at the backend. */
    protected void network(boolean up) throws IOException {
        String url = backend.baseUrl();
        if (!up) {
            // Port 0 lets the system pick a free port. The socket closes at the end of the try, so
            // nothing listens there and connections are refused.
            try (ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                url = "http://127.0.0.1:" + closed.getLocalPort() + "/";
            }
        }
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, url);
    }

    /** Runs the main looper, its clock included, until the condition holds or 10 s have passed. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is wall-clock time. Each round moves the looper clock 100 ms, so about 500
        // rounds can move it some 50 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Gives background network threads time to answer before the next round.
            Thread.sleep(20);
        }
        // Checked once more, so a timeout fails with a message rather than returning quietly.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
