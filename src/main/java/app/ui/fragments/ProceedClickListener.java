package app.ui.fragments;

import android.content.DialogInterface;

import app.api.SessionManager;
import app.model.Timeline;

/**
 * Proceed button of the block dialog: blocks the card's author; the handler removes the card.
 */
public final class ProceedClickListener implements DialogInterface.OnClickListener {
    public final Timeline card;
    public final int position;
    public final CardsFragment fragment;

    public ProceedClickListener(Timeline card, int position, CardsFragment fragment) {
        this.card = card;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The card and position go to the result handler, so the removal uses the position
        // captured when the dialog was built.
        SessionManager.blockUser(card.getUserId(), new BlockUserResultHandler(card, position, fragment));
    }
}
