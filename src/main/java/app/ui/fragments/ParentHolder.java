/*
 * Keeps a reference to the timeline fragment and serves as its category list callback; it adds no
 * behaviour of its own.
 */
package app.ui.fragments;

import app.ui.category.CategoryListAdapter;

public final class ParentHolder implements CategoryListAdapter.CategoryCallback {
    public final TimelineFragment fragment;

    public ParentHolder(TimelineFragment fragment) {
        this.fragment = fragment;
    }
}
