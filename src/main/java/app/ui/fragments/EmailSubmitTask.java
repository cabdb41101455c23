package app.ui.fragments;

import app.ui.binding.SearchTabBinding;

/**
 * Runs an email search with the current text of the friends search field.
 */
public final class EmailSubmitTask implements Runnable {
    public final FriendsFragment fragment;

    public EmailSubmitTask(FriendsFragment friendsFragment) {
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
