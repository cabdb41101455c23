/*
 * Turns a tap on a card's love control into a Love reaction, passing the card and list position
 * captured at construction to the owning CardsFragment's sendReaction.
 */
package app.ui.fragments;

import android.view.View;

import app.model.ReactionType;
import app.model.Timeline;

import kotlin.jvm.internal.Intrinsics;

public final class LoveClickListener implements View.OnClickListener {
   public final CardsFragment owner;
   public final Timeline card;
   public final int position;

   public LoveClickListener(CardsFragment owner, Timeline card, int position) {
      this.owner = owner;
      this.card = card;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      CardsFragment fragment = this.owner;
      Timeline timeline = this.card;
      int cardPosition = this.position;
      // Kotlin's parameter checks throw a NullPointerException if the fragment or card is null, so
      // no reaction is sent with a missing target.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(timeline, "$card");
      fragment.sendReaction(timeline, cardPosition, ReactionType.Love);
   }
}
