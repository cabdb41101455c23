/*
 * Click handler that calls the owning PostAdapter's onClick function with the position captured at
 * construction, so the value is the item's index when this listener was made.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final PostAdapter owner;
    public final int position;

    public PositionClickListener(PostAdapter postAdapter, int position) {
        this.owner = postAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter postAdapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        postAdapter.onClick.invoke(position);
    }
}
