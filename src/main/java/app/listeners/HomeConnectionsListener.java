/*
 * RxJava consumer for ShowConnectionsScreen events on the home screen: each event shows a
 * ConnectionsFragment for the Follower relation as a dialog, tagged Connections, through the
 * activity's support fragment manager.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import app.api.ShowConnectionsScreen;
import app.relation.RelationType;
import app.ui.fragments.ConnectionsFragment;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HomeConnectionsListener implements Consumer {
    public final HomeActivity activity;

    public HomeConnectionsListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void accept(Object event) {
        FragmentActivity activity = this.activity;
        // The cast throws ClassCastException for any other event type, and the event's contents
        // are never read.
        ShowConnectionsScreen showConnectionsScreen = (ShowConnectionsScreen) event;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConnectionsFragment.newInstance(RelationType.Follower)
                .show(activity.getSupportFragmentManager(), "Connections");
    }
}
