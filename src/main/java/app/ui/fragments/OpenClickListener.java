package app.ui.fragments;

import android.view.View;

/**
 * Forwards a click on a selfie slot to the flow, together with that slot's button.
 */
public final class OpenClickListener implements View.OnClickListener {
    public final SelfieFlow selfieFlow;
    public final SelfieFlow.SelfieButton button;

    public OpenClickListener(SelfieFlow selfieFlow, SelfieFlow.SelfieButton selfieButton) {
        this.selfieFlow = selfieFlow;
        this.button = selfieButton;
    }

    @Override
    public final void onClick(View view) {
        selfieFlow.onSelfieButtonClick(button);
    }
}
