package app.ui.fragments;

import app.ui.binding.SearchTabBinding;

/**
 * Runs the friends search with the current text of the search field.
 */
public final class FriendSearchTask implements Runnable {
    public final FriendsFragment fragment;

    public FriendSearchTask(FriendsFragment friendsFragment) {
        this.fragment = friendsFragment;
    }

    @Override
    public final void run() {
        FriendsFragment friendsFragment = this.fragment;
        SearchTabBinding binding = friendsFragment.binding;
        // String.valueOf turns a null getText() into "null" rather than throwing.
        friendsFragment.loadFriends(String.valueOf(binding.searchInput.getText()));
    }
}
