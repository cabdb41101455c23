/*
 * Holds a TimelineFragment for use as a circle category callback; it declares no methods of its
 * own.
 */
package app.ui.fragments;

import app.ui.category.CircleCategoryAdapter;

public final class ActionHostAdapter implements CircleCategoryAdapter.CircleCategoryCallback {
    public final TimelineFragment fragment;

    public ActionHostAdapter(TimelineFragment fragment) {
        this.fragment = fragment;
    }

}
