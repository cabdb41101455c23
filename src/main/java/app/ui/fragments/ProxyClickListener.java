package app.ui.fragments;

import android.view.View;

import app.ui.binding.MainScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public ProxyClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View it) {
        TimelineFragment timelineFragment = this.fragment;

        MainScreenBinding binding = timelineFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.boomMenu.performClick();
    }
}
