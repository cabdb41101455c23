package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model.ScratchCard;
import app.model.Timeline;
import app.ui.fragments.AccountFragment;
import app.ui.fragments.AppBrainCardFragment;
import app.ui.fragments.CardsFragment;
import app.ui.fragments.ExchangeFragment;
import app.ui.fragments.ScratchCardFragment;
import app.ui.fragments.ShareCardFragment;

import java.util.List;

/**
 * Fragment pager over cards, built with behaviour mode 1.
 */
public final class CardsPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Object> cards;
    public final String title;

    public CardsPagerAdapter(FragmentManager fragmentManager, List<?> cards,
                             String title) {
        super(fragmentManager, 1);
        this.cards = (List<Object>) cards;
        this.title = title;
    }

    /**
     * A post gets its card page; the mixed-in features (FeatureNames) get their own pages. Every page
     * finds its item again in TypeStore through CARD_NUMBER; TYPE is the timeline type.
     */
    @Override
    public Fragment getItem(int position) {
        Object card = cards.get(position);
        Fragment fragment;
        if (card instanceof Timeline) {
            fragment = new CardsFragment();
        } else if (card instanceof ScratchCard) {
            fragment = new ScratchCardFragment();
        } else if ("SHARE".equals(card)) {
            fragment = new ShareCardFragment();
        } else if ("APP_BRAINS".equals(card)) {
            fragment = new AppBrainCardFragment();
        } else if ("EXCHANGE".equals(card)) {
            fragment = new ExchangeFragment();
        } else {
            fragment = new AccountFragment();
        }
        Bundle args = new Bundle();
        args.putInt("CARD_NUMBER", position);
        args.putString("TYPE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    // -2 tells the pager that no page keeps its position, so all pages are rebuilt
    @Override
    public int getItemPosition(Object object) {
        // Returning -2 on each data change makes the pager drop and recreate every page.
        return -2;
    }
}
