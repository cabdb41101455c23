/*
 * Navigates the registration activity to the given screen one second after the task runs, using
 * the selfie fragment's context, which must be a RegistrationActivity or the cast fails.
 */
package app.ui.fragments;

import android.os.Handler;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class DelayedNavigationTask implements Runnable {
    public final SelfieFragment holder;
    public final String screen;

    @Override
    public final void run() {
        SelfieFragment flow = this.holder;
        final String screen = this.screen;

        RegistrationActivity activity = (RegistrationActivity) flow.context;
        new Handler().postDelayed(() -> activity.navigateTo(screen), 1000L);
    }

    public DelayedNavigationTask(final SelfieFragment holder, final String screen) {
        this.holder = holder;
        this.screen = screen;
    }
}
