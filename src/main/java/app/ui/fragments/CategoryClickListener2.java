package app.ui.fragments;

import android.view.View;

import app.api.EventBus;
import app.api.TimelineFilter;

public final class CategoryClickListener2 implements View.OnClickListener {
  public final static CategoryClickListener2 instance = new CategoryClickListener2();

  @Override public final void onClick(View view) {
    int defaultStart = TimelineFragment.START_INDEX;
    EventBus.post(new TimelineFilter("CATEGORY", null, 2));
  }
}
