/*
 * Refreshes a ConnectionsFragment with the text its search input holds when run() executes. If the
 * runnable is posted with a delay, it reads the latest text rather than the text at posting time.
 */
package app.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTextRunnable implements Runnable {
  public final ConnectionsFragment activity;

  public DelayedTextRunnable(ConnectionsFragment activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    ConnectionsFragment connectionsFragment = activity;
    Intrinsics.checkNotNullParameter(connectionsFragment, "this$0");
    connectionsFragment.refresh(String.valueOf(connectionsFragment.binding.searchInput.getText()));
  }
}
