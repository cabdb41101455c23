/*
 * Opens an external asset page for a card. The URL is a fixed base, then the card's NFT id, then a
 * fixed suffix, and the system picks an app to handle the VIEW intent. If no app can handle it,
 * startActivity throws ActivityNotFoundException.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.Timeline;

public final class ExplorerLinkListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;

    public ExplorerLinkListener(CardsFragment cardsFragment, Timeline card) {
        this.fragment = cardsFragment;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        CardsFragment cardsFragment = this.fragment;
        Timeline card = this.card;
        cardsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://stellar.expert/explorer/public/asset/" + card.getNftId() + "-ISSUER_ACCOUNT_ID")));
    }
}
