package app.ui.fragments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLongPressListener implements View.OnLongClickListener {
  public final CardsFragment owner;

  public ProfileLongPressListener(CardsFragment owner) {
    this.owner = owner;
  }

  @Override public final boolean onLongClick(View view) {
    CardsFragment this$0 = owner;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.showUgcInfo();
    return true;
  }
}
