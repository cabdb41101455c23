package app.listeners;

import androidx.fragment.app.FragmentActivity;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import app.ui.fragments.FriendsFragment;
import app.api.ShowMembersScreen;
import d.d.w.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUsersConsumer implements c_2 {
    public final HomeActivity activity;

    @Override
    public final void h(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        ShowMembersScreen showMembersScreen = (ShowMembersScreen) obj;
        int i = HomeActivity.flags;
        Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
        new FriendsFragment().J0(fragmentActivity.n(), "Users");
    }

    public ShowUsersConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
