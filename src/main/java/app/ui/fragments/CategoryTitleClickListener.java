/*
 * Shared stateless click listener that posts a TimelineFilter of kind "CATEGORY", with a null
 * second argument, to the EventBus on each tap.
 */
package app.ui.fragments;

import android.view.View;

import app.api.EventBus;
import app.api.TimelineFilter;

public final class CategoryTitleClickListener implements View.OnClickListener {
  public final static CategoryTitleClickListener instance = new CategoryTitleClickListener();

  @Override public final void onClick(View view) {
    EventBus.post(new TimelineFilter("CATEGORY", null, 2));
  }
}
