/*
 * Validates the three selfie slots in a fixed order, then either starts registration or shows an
 * error, both through runOnUiThread. validateSelfie returning null means a slot passed, and the
 * first non-null message stops the chain, so later slots are not checked once an earlier one
 * fails.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;

public final class FirstNonNullRunnable implements Runnable {
    public final SelfieFragment selfieFlow;
    public final SelfieFragment.SelfieSlot first;
    public final SelfieFragment.SelfieSlot second;
    public final SelfieFragment.SelfieSlot third;

    public FirstNonNullRunnable(SelfieFragment selfieFlow, SelfieFragment.SelfieSlot first, SelfieFragment.SelfieSlot second, SelfieFragment.SelfieSlot third) {
        this.selfieFlow = selfieFlow;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        SelfieFragment selfieFlow = this.selfieFlow;
        SelfieFragment.SelfieSlot first = this.first;
        SelfieFragment.SelfieSlot second = this.second;
        SelfieFragment.SelfieSlot third = this.third;
        // The first error found is shown; with none, registration goes on
        String error = selfieFlow.validateSelfie(first);
        if (error == null) {
            error = selfieFlow.validateSelfie(second);
            if (error == null) {
                error = selfieFlow.validateSelfie(third);
                if (error == null) {
                    Context context = selfieFlow.context;
                    // The context is cast to Activity, so it must be one. When it is null the
                    // registration step is dropped, and because error is still null the branch
                    // below shows nothing either.
                    if (context != null) {
                        ((Activity) context).runOnUiThread(new RegistrationRunnable(selfieFlow, first, second, third));
                        return;
                    }
                }
            }
        }
        // Reached with the first non-null error from any slot, or with no error when the context
        // was null.
        Context context = selfieFlow.context;
        if (context != null) {
            ((Activity) context).runOnUiThread(new ShowErrorRunnable(selfieFlow, error));
        }
    }
}
