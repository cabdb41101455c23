/*
 * Requests the next page of connections while the list scrolls, reusing the fragment's current
 * search term.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final ConnectionsFragment fragment;

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // With 10 items the refresh fires when position 9 is the last visible row; with 9 items it
        // never fires, and it stops once hasMore is false.
        int size = fragment.items.size();
        // Load the next page once the last item of a full page is visible
        if (size >= 10 && fragment.hasMore && lastVisible == size - 1) {
            fragment.refresh(fragment.search);
        }
    }

    public PaginationScrollListener(final LinearLayoutManager layoutManager, final ConnectionsFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }
}
