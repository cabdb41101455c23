/*
 * Click listener bound to one timeline card and its list position. It asks the owning
 * CardsFragment to send a Report reaction for that card.
 */
package app.ui.fragments;

import android.view.View;

import app.model.ReactionType;
import app.model.Timeline;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCardClickListener implements View.OnClickListener {
  public final CardsFragment fragment;

  public final Timeline card;

  public final int position;

  public ReportCardClickListener(CardsFragment fragment, Timeline card, int position) {
    this.fragment = fragment;
    this.card = card;
    this.position = position;
  }

  @Override public final void onClick(View view) {
    CardsFragment cardsFragment = fragment;
    Timeline card = this.card;
    int position = this.position;
    // The fragment and card must be non-null. The position is passed on as given.
    Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
    Intrinsics.checkNotNullParameter(card, "$card");
    cardsFragment.sendReaction(card, position, ReactionType.Report);
  }
}
