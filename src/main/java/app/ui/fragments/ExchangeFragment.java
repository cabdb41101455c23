package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.R;

/**
 * The "EXCHANGE" card of the timeline pager: its button opens the token's exchange page.
 */
public final class ExchangeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.exchange_card_row, container, false);
        View exchangeButton = rootView.findViewById(R.id.exchange_now_button);
        // Started on every view creation, so coming back to this card replays the animation.
        exchangeButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale));
        exchangeButton.setOnClickListener(new ExchangeLinkListener(this));
        return rootView;
    }
}
