/*
 * Removes a connection row after the server confirms the change, and also when the server answers
 * "INVALID", then redraws the list; other failures only show a retry alert. It shares the
 * fragment's items list and adapter with the other row callbacks.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LoadState;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import com.sylelix.paybook.paybookclub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallback extends Lambda<Unit> implements Function1<Result, Unit> {
    public final ConnectionsFragment fragment;
    public final int position;

    @Override
    public Unit invoke(final Result result) {
        if (result instanceof Result.Success) {
            fragment.items.remove(position);
            // An emptied list gets a LoadState.None entry so it is never left with no rows; for
            // example, removing the only item at position 0 leaves a list of size 1 holding that
            // placeholder.
            if (fragment.items.isEmpty()) {
                fragment.items.add(LoadState.None);
            }
            RecyclerView.Adapter adapter = fragment.adapter;
            adapter.notifyDataSetChanged();
        } else if (result instanceof Result.Failure) {
            final String message;
            if ("INVALID".equals(((Result.Failure) result).reason)) {
                // An "INVALID" failure also drops the row, with the placeholder as on success.
                fragment.items.remove(position);
                if (fragment.items.isEmpty()) {
                    fragment.items.add(LoadState.None);
                }
                RecyclerView.Adapter adapter = fragment.adapter;
                adapter.notifyDataSetChanged();
                message = fragment.getString(R.string.you_are_already_friend);
            } else {
                // Any other reason, null included, leaves the row in place.
                message = fragment.getString(R.string.retry);
            }
            AppUtils.showAlertWithOptionalInstall(fragment.requireContext(), fragment.getString(R.string.uh_oh), message, false);
        }
        return Unit.INSTANCE;
    }

    public RemoveCallback(ConnectionsFragment fragment, int position) {
        super(1);
        this.fragment = fragment;
        this.position = position;
    }
}
