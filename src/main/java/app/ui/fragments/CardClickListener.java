package app.ui.fragments;

import android.view.View;

/**
 * Starts a selfie capture for the one button it was built with.
 */
public final class CardClickListener implements android.view.View.OnClickListener {
    public final SelfieFlow holder;
    public final SelfieFlow.SelfieButton item;

    @Override
    public void onClick(final View view) {
        holder.captureSelfie(item);
    }

    public CardClickListener(final SelfieFlow holder, final SelfieFlow.SelfieButton item) {
        this.holder = holder;
        this.item = item;
    }
}
