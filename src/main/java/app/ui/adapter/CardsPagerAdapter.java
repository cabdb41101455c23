package app.ui.adapter;

import androidx.fragment.app.FragmentManager;

import b.n.b.i0;

import java.util.List;

/**
 * Fragment pager over cards, built with behaviour mode 1.
 */
public final class CardsPagerAdapter extends i0 {

    public final List<Object> cards;
    public final String title;

    public CardsPagerAdapter(FragmentManager fragmentManager, List<?> cards,
                             String title) {
        super(fragmentManager, 1);
        this.cards = (List<Object>) cards;
        this.title = title;
    }


    @Override
    public int c() {
        return cards.size();
    }

    // -2 tells the pager that no page keeps its position, so all pages are rebuilt
    @Override
    public int d(Object object) {
        // Returning -2 on each data change makes the pager drop and recreate every page.
        return -2;
    }
}
