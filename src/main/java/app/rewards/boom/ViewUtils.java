package app.rewards.boom;

import android.view.View;

/**
 * View helpers of the boom menu.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the visibility of a view that may be null. */
    public static void setVisibility(int visibility, View view) {
        // A null view is skipped and nothing is thrown.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
