package app.ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads further member pages as the user scrolls to the end of the list.
 */
public final class FriendsScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final FriendsFragment fragment;

    public FriendsScrollListener(LinearLayoutManager layoutManager, FriendsFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        int size = fragment.getFriends().size();
        // Load the next page once the last item of a full page is visible
        if (size >= 10 && fragment.getCanLoadMore() && lastVisible == size - 1) {
            fragment.loadFriends(fragment.getSearchQuery());
        }
    }
}
