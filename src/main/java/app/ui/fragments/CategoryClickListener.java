/*
 * Stateless shared listener: every click posts a timeline filter event with the type "CATEGORY",
 * no value and the number 2.
 */
package app.ui.fragments;

import android.view.View;

import app.api.EventBus;
import app.api.TimelineFilter;

public final class CategoryClickListener implements View.OnClickListener {
    public static final CategoryClickListener INSTANCE = new CategoryClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.post(new TimelineFilter("CATEGORY", null, 2));
    }
}
