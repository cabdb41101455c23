/*
 * Pairs a root layout with the ViewPager inside it and exposes the root through ViewBinding; it
 * has no bind method, so callers build it from views they already hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerBinding implements ViewBinding {
    public final RelativeLayout root;

    public PagerBinding(RelativeLayout root, ViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public final ViewPager pager;
}
