package app.listeners;

import androidx.fragment.app.FragmentActivity;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import app.ui.fragments.FriendsFragment;
import app.api.ShowMembersScreen;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUsersConsumer implements Consumer {
    public final HomeActivity activity;

    @Override
    public final void accept(Object event) {
        FragmentActivity fragmentActivity = this.activity;
        // An event of any other type throws ClassCastException; the event's fields are never read.
        ShowMembersScreen showMembersScreen = (ShowMembersScreen) event;
        Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
        // Every event opens a new FriendsFragment under the tag "Users", even if one is already
        // showing.
        new FriendsFragment().show(fragmentActivity.getSupportFragmentManager(), "Users");
    }

    public ShowUsersConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
