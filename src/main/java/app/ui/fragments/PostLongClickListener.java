package app.ui.fragments;

import android.view.View;

public final class PostLongClickListener implements View.OnLongClickListener {
    public final CardsFragment fragment;

    public PostLongClickListener(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public final boolean onLongClick(View it) {
        CardsFragment cardsFragment = this.fragment;
        cardsFragment.showUgcInfo();
        return true;
    }
}
