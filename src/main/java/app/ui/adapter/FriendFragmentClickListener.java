/*
 * When clicked, passes the captured friend to onVerifyClick on the adapter's listener field rather
 * than to openProfile; each click first checks that the adapter and the friend are not null.
 */
package app.ui.adapter;

import android.view.View;

import app.model.Friend;
import kotlin.jvm.internal.Intrinsics;

public final class FriendFragmentClickListener implements View.OnClickListener {
    public final FriendsAdapter owner;
    public final Friend friend;

    public FriendFragmentClickListener(FriendsAdapter friendsAdapter, Friend friend) {
        this.owner = friendsAdapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        FriendsAdapter friendsAdapter = this.owner;
        Friend friend = this.friend;
        Intrinsics.checkNotNullParameter(friendsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(friend, "$friend");
        friendsAdapter.listener.onVerifyClick(friend);
    }
}
