/*
 * Click listener that asks Android to open a fixed web page through an ACTION_VIEW intent, started
 * from the ExchangeFragment it holds. Objects.requireNonNull makes a null fragment throw
 * NullPointerException on click, before any intent is built.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class ExchangeLinkListener implements View.OnClickListener {

    public final ExchangeFragment fragment;

    public ExchangeLinkListener(ExchangeFragment exchangeFragment) {
        this.fragment = exchangeFragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment exchangeFragment = this.fragment;
        Objects.requireNonNull(exchangeFragment);
        exchangeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://stellarterm.com/exchange/TOKEN-GEXAMPLEISSUERACCOUNT/XLM-native")));
    }
}
