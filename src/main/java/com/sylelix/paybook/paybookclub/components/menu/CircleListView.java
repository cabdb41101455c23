package com.sylelix.paybook.paybookclub.components.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.ui.category.TransformerBase;

/**
 * List of the circular menu; after every layout and scroll the view modifier reshapes each visible
 * item by its place in the list.
 */
public class CircleListView extends ListView {
    public TransformerBase viewModifier;

    public CircleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void layoutChildren() {
        // Runs after super so the modifier sees the children's final positions.
        super.layoutChildren();
        transformChildren();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformChildren();
    }

    private void transformChildren() {
        // With no modifier this behaves as a plain ListView.
        if (viewModifier == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            // Only visible items exist as children, so only those are reshaped.
            viewModifier.transformItem(getChildAt(i), this);
        }
    }
}
