/*
 * Starts selfie capture for the slot fixed at construction, so each slot button gets its own
 * listener instance that delegates to SelfieFragment.captureSelfie.
 */
package app.ui.fragments;

import android.view.View;

public final class OpenClickListener implements View.OnClickListener {
    public final SelfieFragment selfieFlow;
    public final SelfieFragment.SelfieSlot button;

    public OpenClickListener(SelfieFragment selfieFlow, SelfieFragment.SelfieSlot selfieButton) {
        this.selfieFlow = selfieFlow;
        this.button = selfieButton;
    }

    @Override
    public final void onClick(View view) {
        selfieFlow.captureSelfie(button);
    }
}
