/*
 * Click listener tied to one card and its list position; a click asks the fragment to send a
 * Dislike reaction for that card. The position is fixed when the listener is made, so the listener
 * has to be rebuilt if the card moves.
 */
package app.ui.fragments;

import android.view.View;

import app.model.ReactionType;
import app.model.Timeline;

public final class DislikeClickListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;
    public final int position;

    public DislikeClickListener(CardsFragment cardsFragment, Timeline card, int position) {
        this.fragment = cardsFragment;
        this.card = card;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CardsFragment cardsFragment = this.fragment;
        Timeline card = this.card;
        int position = this.position;
        cardsFragment.sendReaction(card, position, ReactionType.Dislike);
    }
}
