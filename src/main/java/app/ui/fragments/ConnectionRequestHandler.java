/*
 * Routes the actions on a connection row to the server and the list. Accepting and rejecting both
 * use the same enable call with true or false, revoking removes the connection, and verifying
 * opens the selfie screen for the user. Each list action builds a per-row callback holding the
 * fragment and the row position, and that callback later updates the fragment's items and adapter.
 */
package app.ui.fragments;

import android.content.Intent;

import app.api.ConnectionApi;
import app.api.SessionManager;
import app.api.VoidResultCallback;
import app.model.Connection;
import app.model.TimelineUser;
import app.ui.adapter.ConnectionsAdapter.ConnectionActionListener;
import app.ui.common.Result;
import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;

public final class ConnectionRequestHandler implements ConnectionActionListener {
    public final ConnectionsFragment fragment;

    @Override
    public void onAccept(int position, Connection connection) {
        final ConnectionsFragment fragment = this.fragment;

        // The position is the row index at the time of the tap, and AcceptCallback uses it
        // unchanged when the response arrives.
        ConnectionApi.setConnectionEnabled(connection.getId(), true, new AcceptCallback(fragment, position, connection));
    }

    @Override
    public void onVerify(TimelineUser user) {
        final ConnectionsFragment fragment = this.fragment;
        final  Intent intent = new Intent(fragment.requireContext(), SelfieVerifyActivity.class);
        // The screen receives the user's registration key under the extra name "KEY_USER".
        intent.putExtra("KEY_USER", user.getRegistrationkey());
        fragment.startActivity(intent);
    }

    @Override
    public void onReject(int position, Connection connection) {
        final ConnectionsFragment fragment = this.fragment;

        ConnectionApi.setConnectionEnabled(connection.getId(), false, new RemoveCallback(fragment, position));
    }

    @Override
    public void onRevoke(int position, Connection connection) {
        final ConnectionsFragment fragment = this.fragment;

        String connectionId = connection.getId();
        SendRequestCallback callback = new SendRequestCallback(fragment, position);
        // In demo mode no request is sent and the call succeeds at once
        if (SessionManager.demoMode) {
            callback.invoke(new Result.Success<>(""));
        } else {
            ConnectionApi.apiService.removeConnection(connectionId).enqueue(new VoidResultCallback(callback));
        }
    }

    public ConnectionRequestHandler(final ConnectionsFragment fragment) {
        this.fragment = fragment;
    }
}
