package app.ui.adapter;

import android.view.View;

import app.model.Friend;
import f.o.b.Intrinsics;

/**
 * Click handler for a friend's avatar; it opens the same profile as the row click.
 */
public final class FriendAvatarClickListener implements View.OnClickListener {
    public final FriendsAdapter owner;
    public final Friend friend;

    public FriendAvatarClickListener(FriendsAdapter friendsAdapter, Friend friend) {
        this.owner = friendsAdapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        FriendsAdapter friendsAdapter = this.owner;
        Friend friend = this.friend;
        Intrinsics.e(friendsAdapter, "this$0");
        // Rejects a null friend before the profile is opened.
        Intrinsics.e(friend, "$friend");
        friendsAdapter.openProfile(friend);
    }
}
