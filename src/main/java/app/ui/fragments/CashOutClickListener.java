/*
 * Shared stateless click listener that posts an OnCashOut event with the arguments false and 1 to
 * the EventBus on every tap.
 */
package app.ui.fragments;

import android.view.View;

import app.api.EventBus;
import app.api.OnCashOut;

public final class CashOutClickListener implements View.OnClickListener {
  public final static CashOutClickListener instance = new CashOutClickListener();

  @Override public final void onClick(View view) {
    EventBus.post(new OnCashOut(false, 1));
  }
}
