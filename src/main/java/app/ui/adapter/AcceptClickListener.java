/*
 * Click handler for a connection row's accept button. It forwards the bound position and
 * connection to the adapter's action listener as an accept.
 */
package app.ui.adapter;

import android.view.View;

import app.model.Connection;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptClickListener implements View.OnClickListener {
    public final ConnectionsAdapter owner;
    public final int position;
    public final Connection connection;

    public AcceptClickListener(ConnectionsAdapter connectionsAdapter, int position, Connection connection) {
        this.owner = connectionsAdapter;
        this.position = position;
        this.connection = connection;
    }

    @Override
    public final void onClick(View view) {
        ConnectionsAdapter connectionsAdapter = this.owner;
        // The position is the value captured when the row was bound, not re-read at click time, so
        // it is the item's index as of that bind.
        int position = this.position;
        Connection connection = this.connection;
        Intrinsics.checkNotNullParameter(connectionsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(connection, "$connection");
        connectionsAdapter.listener.onAccept(position, connection);
    }
}
