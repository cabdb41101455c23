package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {
    public final BaseToolbarActivity activity;

    @Override
    public final void onClick(View view) {
        BaseToolbarActivity baseToolbarActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseToolbarActivity, "this$0");
        // Every click is forwarded unchanged and the clicked view is ignored, so one instance can
        // serve several views.
        baseToolbarActivity.onNavigationClick();
    }

    public DelegatingClickListener(BaseToolbarActivity baseToolbarActivity) {
        this.activity = baseToolbarActivity;
    }
}
