package app.ui.fragments;

import android.app.Activity;
import android.content.Context;

/**
 * Checks three selfies off the UI thread and then either registers or shows the first error.
 */
public final class FirstNonNullRunnable implements Runnable {
    public final SelfieFlow selfieFlow;
    public final SelfieFlow.SelfieButton first;
    public final SelfieFlow.SelfieButton second;
    public final SelfieFlow.SelfieButton third;

    public FirstNonNullRunnable(SelfieFlow selfieFlow, SelfieFlow.SelfieButton first, SelfieFlow.SelfieButton second, SelfieFlow.SelfieButton third) {
        this.selfieFlow = selfieFlow;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        SelfieFlow selfieFlow = this.selfieFlow;
        SelfieFlow.SelfieButton first = this.first;
        SelfieFlow.SelfieButton second = this.second;
        SelfieFlow.SelfieButton third = this.third;
        // The first error found is shown; with none, registration goes on
        String error = selfieFlow.checkSelfie(first);
        // The checks stop at the first failure, so only one error message is shown, in the order
        // first, second, third.
        if (error == null) {
            error = selfieFlow.checkSelfie(second);
            if (error == null) {
                error = selfieFlow.checkSelfie(third);
                if (error == null) {
                    Context context = selfieFlow.context;
                    // With no context neither result is shown; the work is dropped quietly.
                    if (context != null) {
                        ((Activity) context).runOnUiThread(new RegistrationRunnable(selfieFlow, first, second, third));
                        return;
                    }
                }
            }
        }
        // error is never null here unless context was null on the success path, in which case
        // nothing is shown.
        Context context = selfieFlow.context;
        if (context != null) {
            ((Activity) context).runOnUiThread(new ShowErrorRunnable(selfieFlow, error));
        }
    }
}
