/*
 * Turns a tap on a circle category entry into a request to open that category on the timeline
 * fragment held by the adapter's callback; with no callback the tap does nothing.
 */
package app.ui.category;

import android.view.View;

import app.ui.fragments.ActionHostAdapter;
import app.ui.fragments.TimelineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CircleItemClick implements View.OnClickListener {

    public final CircleCategoryAdapter adapter;

    public final CircleCategoryAdapter.CategoryEntry item;

    public CircleItemClick(CircleCategoryAdapter adapter, CircleCategoryAdapter.CategoryEntry item) {

        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View $noName_0) {

        CircleCategoryAdapter adapter = this.adapter;
        CircleCategoryAdapter.CategoryEntry item = this.item;

        CircleCategoryAdapter.CircleCategoryCallback categoryCallback = adapter.callback;

        if (categoryCallback != null) {

            String categoryLabel = item.label;
            // The callback must be an ActionHostAdapter, since the cast assumes that concrete type
            // to reach its fragment.
            ActionHostAdapter host = (ActionHostAdapter) categoryCallback;
            TimelineFragment fragment = host.fragment;
            // Kotlin's check throws if the fragment field is null, before anything opens.
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            // The label passed here is the category that gets opened; closeIteration keeps its
            // default, true.
            TimelineFragment.Companion.checkPermissionsAndOpen(fragment, categoryLabel, true);
        }

    }
}
