package app.ui.fragments;

import android.view.View;

public final class DetailLongClickListener implements View.OnLongClickListener {
    public final CardsFragment fragment;

    public DetailLongClickListener(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public final boolean onLongClick(View it) {
        CardsFragment cardsFragment = this.fragment;
        cardsFragment.showUgcInfo();
        return true;
    }
}
