package app.ui.fragments;

import android.view.View;

public final class UgcInfoLongClickListener implements View.OnLongClickListener {
    public final CardsFragment fragment;

    public UgcInfoLongClickListener(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.showUgcInfo();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
