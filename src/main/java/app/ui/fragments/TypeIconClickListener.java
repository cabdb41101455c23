/*
 * Forwards a click to the timeline's boom menu button through performClick, so that button's own
 * click handling runs as if it had been tapped. The fragment's binding must be set by then, or the
 * check throws.
 */
package app.ui.fragments;

import android.view.View;

import app.ui.binding.MainScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TypeIconClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public TypeIconClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        MainScreenBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.boomMenu.performClick();
    }
}
