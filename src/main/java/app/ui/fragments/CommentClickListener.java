package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import app.api.TypeStore;
import app.model.Timeline;
import com.sylelix.paybook.paybookclub.activities.CommentActivity;

/**
 * Opens the comment screen for the card; the screen finds the card again by its index in TypeStore.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;

    public CommentClickListener(CardsFragment cardsFragment, Timeline card) {
        this.fragment = cardsFragment;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Intent intent = new Intent(fragment.requireContext(), CommentActivity.class);
        // indexOf matches by equals and gives -1 when the card is no longer in the list; -1 is
        // sent as it is.
        intent.putExtra("CARD_NUMBER", TypeStore.currentList.indexOf(card));
        fragment.startActivity(intent);
    }
}
