package app.ui.fragments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLongPressListener implements View.OnLongClickListener {
  public final CardsFragment owner;

  public ProfileLongPressListener(CardsFragment owner) {
    this.owner = owner;
  }

  @Override public final boolean onLongClick(View view) {
    CardsFragment cardsFragment = owner;
    Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
    cardsFragment.showUgcInfo();
    return true;
  }
}
