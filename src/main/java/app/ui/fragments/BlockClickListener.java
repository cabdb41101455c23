package app.ui.fragments;

import android.view.View;

import app.model.ReactionType;
import app.model.Timeline;

/**
 * Sends a Block reaction for one card, at the position captured when the listener was built.
 */
public final class BlockClickListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;
    public final int position;

    public BlockClickListener(CardsFragment cardsFragment, Timeline card, int position) {
        this.fragment = cardsFragment;
        this.card = card;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendReaction(this.card, this.position, ReactionType.Block);
    }
}
