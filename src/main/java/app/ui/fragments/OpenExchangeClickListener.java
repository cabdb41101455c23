/*
 * Opens an exchange web page for one card through an ACTION_VIEW intent, handled by whatever app
 * the device picks for web links. Only the card's NFT ID varies in the address.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.Timeline;

public final class OpenExchangeClickListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;

    public OpenExchangeClickListener(CardsFragment fragment, Timeline timeline) {
        this.fragment = fragment;
        this.card = timeline;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Timeline timeline = this.card;
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://stellarterm.com/exchange/" + timeline.getNftId() + "-GDNEYPAARXQKVMTK2IML6LIRCY3HUMBHDWMBHYH7LHFMAECYUI46OIM2/XLM-native")));
    }
}
