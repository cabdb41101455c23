package com.sylelix.paybook.paybookclub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClientFactory;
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
        backend = new StubServer();
        System.setProperty(ApiClientFactory.API_URL_PROPERTY, backend.start());
    }

    @After
    public void stopBackend() {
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
