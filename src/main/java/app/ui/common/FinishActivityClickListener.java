/*
 * View click listener that finishes the screen it was built with. The context is cast to Activity
 * on click, so it must be an Activity.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View view) {
        ((Activity) this.context).finish();
    }

    public FinishActivityClickListener(Context context) {
        this.context = context;
    }
}
