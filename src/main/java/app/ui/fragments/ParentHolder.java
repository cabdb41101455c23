package app.ui.fragments;

import app.ui.adapters.category.CategoryAdapter;

public final class ParentHolder implements CategoryAdapter.CategoryCallback {
    public final TimelineFragment fragment;

    public ParentHolder(TimelineFragment fragment) {
        this.fragment = fragment;
    }
}
