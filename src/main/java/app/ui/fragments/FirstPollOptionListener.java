/*
 * Checked-change listener bound to one CardsFragment and one Timeline card. Any change of check
 * state, on or off, calls submitSurvey with that card, since isChecked is not read. Both
 * references are null-checked first, so if either is null the call fails before anything is
 * submitted.
 */
package app.ui.fragments;

import android.widget.CompoundButton;

import app.model.Timeline;
import kotlin.jvm.internal.Intrinsics;

public final class FirstPollOptionListener implements CompoundButton.OnCheckedChangeListener {

    public final CardsFragment fragment;

    public final Timeline card;

    public FirstPollOptionListener(CardsFragment cardsFragment, Timeline timeline) {
        this.fragment = cardsFragment;
        this.card = timeline;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CardsFragment cardsFragment = this.fragment;
        Timeline timeline = this.card;
        Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
        Intrinsics.checkNotNullParameter(timeline, "$card");
        cardsFragment.submitSurvey(timeline);
    }
}
