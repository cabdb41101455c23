/*
 * Click handler that forwards its stored friend to FriendsAdapter.openProfile; before forwarding,
 * the null checks on the adapter and the friend throw if either reference is null.
 */
package app.ui.adapter;

import android.view.View;

import app.model.Friend;
import kotlin.jvm.internal.Intrinsics;

public final class FriendNameClickListener implements View.OnClickListener {
    public final FriendsAdapter owner;
    public final Friend friend;

    public FriendNameClickListener(FriendsAdapter friendsAdapter, Friend friend) {
        this.owner = friendsAdapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        FriendsAdapter friendsAdapter = this.owner;
        Friend friend = this.friend;
        Intrinsics.checkNotNullParameter(friendsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(friend, "$friend");
        friendsAdapter.openProfile(friend);
    }
}
