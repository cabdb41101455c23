package app.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTextRunnable implements Runnable {
  public final ConnectionsFragment activity;

  public DelayedTextRunnable(ConnectionsFragment activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    ConnectionsFragment this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.refresh(String.valueOf(this$0.binding.searchInput.getText()));
  }
}
