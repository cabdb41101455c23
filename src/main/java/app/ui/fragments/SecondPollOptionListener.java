/*
 * Submits the card's survey whenever the second poll option changes state.
 */
package app.ui.fragments;

import android.widget.CompoundButton;

import app.model.Timeline;

public final class SecondPollOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final CardsFragment fragment;
    public final Timeline card;

    @Override
    public final void onCheckedChanged(final CompoundButton button, boolean isChecked) {
        CardsFragment fragment = this.fragment;
        Timeline card = this.card;

        // The new checked state is ignored, so unchecking the option submits just as checking it
        // does.
        fragment.submitSurvey(card);
    }

    public SecondPollOptionListener(final CardsFragment fragment, final Timeline card) {
        this.fragment = fragment;
        this.card = card;
    }
}
