/*
 * Click handler that passes only the user of the captured connection to the action listener's
 * onVerify; unlike the other row handlers, it stores no position.
 */
package app.ui.adapter;

import android.view.View;

import app.model.Connection;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyClickListener implements View.OnClickListener {
    public final ConnectionsAdapter owner;
    public final Connection connection;

    public VerifyClickListener(ConnectionsAdapter connectionsAdapter, Connection connection) {
        this.owner = connectionsAdapter;
        this.connection = connection;
    }

    @Override
    public final void onClick(View view) {
        ConnectionsAdapter connectionsAdapter = this.owner;
        Connection connection = this.connection;
        Intrinsics.checkNotNullParameter(connectionsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(connection, "$connection");
        // getUser is called at click time on the stored connection, so it returns whatever user
        // that object holds then.
        connectionsAdapter.listener.onVerify(connection.getUser());
    }
}
