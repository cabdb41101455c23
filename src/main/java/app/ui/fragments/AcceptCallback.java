/*
 * Handles the result of accepting a connection request. On success, the row at the stored position
 * is replaced by a copy of the connection marked as accepted, and the list is redrawn. On failure,
 * an alert explains the reason. The connection handler creates one instance per tap and invokes it
 * with a Result once the enable call completes.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Connection;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import com.sylelix.paybook.paybookclub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcceptCallback extends Lambda<Unit> implements Function1<Result, Unit> {
    public final ConnectionsFragment fragment;
    public final int position;
    public final Connection connection;

    @Override
    public Unit invoke(final Result result) {
        // Any Result that is neither a success nor a failure changes nothing and shows nothing.
        if (result instanceof Result.Success) {
            // Mask 239 keeps every field except the status, which becomes "ACCEPTED"
            fragment.items.set(position, Connection.copy(connection, null, null, null, null, "ACCEPTED", null, null,  null, 239));
            RecyclerView.Adapter adapter = fragment.adapter;
            adapter.notifyDataSetChanged();
        } else if (result instanceof Result.Failure) {
            final String reason = ((Result.Failure) result).reason;
            // Reason "INVALID" maps to the already-a-follower text, "DUPLICATE" maps to the
            // request-already-sent text, and anything else, null included, maps to the retry text.
            String message = (
                    "INVALID".equals(reason) ?
                            fragment.getString(R.string.you_are_already_follower) :
                            "DUPLICATE".equals(reason) ?
                                    fragment.getString(R.string.request_already_sent) :
                                    fragment.getString(R.string.retry));
            AppUtils.showAlertWithOptionalInstall(fragment.requireContext(), fragment.getString(R.string.uh_oh), message, false);
        }
        return Unit.INSTANCE;
    }

    public AcceptCallback(ConnectionsFragment fragment, int position, Connection connection) {
        super(1);
        this.fragment = fragment;
        this.position = position;
        this.connection = connection;
    }
}
