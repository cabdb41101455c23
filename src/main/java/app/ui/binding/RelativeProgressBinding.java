/*
 * Keeps the root RelativeLayout, a progress bar and the nested ContentBinding of an included
 * layout, and drops the frame layout argument; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeProgressBinding implements ViewBinding {
    public final ContentBinding contentBinding;
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;

    public RelativeProgressBinding(RelativeLayout rootView, FrameLayout frameLayout, ProgressBar progressBar, ContentBinding contentBinding) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
