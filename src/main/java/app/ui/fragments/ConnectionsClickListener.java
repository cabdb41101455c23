/*
 * Stateless shared listener: every click posts an event asking for the connections screen, with
 * the flag false and the number 1.
 */
package app.ui.fragments;

import android.view.View;

import app.api.EventBus;
import app.api.ShowConnectionsScreen;

public final class ConnectionsClickListener implements View.OnClickListener {
    public static final ConnectionsClickListener INSTANCE = new ConnectionsClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.post(new ShowConnectionsScreen(false, 1));
    }
}
