/*
 * Renders a mixed list in a RecyclerView: Connection entries become interactive rows, and every
 * other entry becomes a placeholder view chosen by its LoadState code. getItemViewType and
 * onCreateViewHolder share one integer type scheme. onBindViewHolder fills only type 0 rows,
 * setting the picture, name and description, and setting the buttons from the connection's status
 * and the adapter's RelationType. Button clicks go through small listener objects that capture the
 * row's data and call the ConnectionActionListener supplied at construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.api.SessionManager;
import app.model.Connection;
import app.model.TimelineUser;
import app.relation.RelationType;
import app.relation.RequestStatus;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConnectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Read on every bind, and its ordinal picks the button labels, so a change here affects only
     * rows bound afterwards.
     */
    public RelationType connectionType;
    /**
     * Holds the caller's list itself, not a copy; every entry must be a Connection or a LoadState.
     */
    public final List<Object> items;
    /**
     * Receives every row action; the click listener classes read this field at click time.
     */
    public final ConnectionActionListener listener;

    /**
     * Localized labels read once in the constructor from string resources and reused on every
     * bind.
     */
    public String acceptLabel;
    public String pendingLabel;
    public String removeLabel;
    public String unfollowLabel;
    public String unfriendLabel;

    /**
     * Holds the row widgets, looked up once per inflated connections_row so that binding never
     * searches the view tree; each lookup throws if its id is missing from the layout.
     */
    public static final class ConnectionViewHolder extends RecyclerView.ViewHolder {
        public final PBCButton acceptButton;
        public final TextView descriptionView;
        public final TextView nameView;
        public final PBCButton rejectButton;
        public final PBCButton revokeButton;
        public final PBCButton verifyButton;
        public final ImageView picView;

        public ConnectionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");

            View acceptView = view.findViewById(R.id.accept);
            Intrinsics.checkNotNullExpressionValue(acceptView, "itemView.findViewById(R.id.accept)");
            this.acceptButton = (PBCButton) acceptView;
            View rejectView = view.findViewById(R.id.reject);
            Intrinsics.checkNotNullExpressionValue(rejectView, "itemView.findViewById(R.id.reject)");
            this.rejectButton = (PBCButton) rejectView;
            View verifyView = view.findViewById(R.id.verify);
            Intrinsics.checkNotNullExpressionValue(verifyView, "itemView.findViewById(R.id.verify)");
            this.verifyButton = (PBCButton) verifyView;
            View revokeView = view.findViewById(R.id.revoke);
            Intrinsics.checkNotNullExpressionValue(revokeView, "itemView.findViewById(R.id.revoke)");
            this.revokeButton = (PBCButton) revokeView;
            View descriptionTextView = view.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(descriptionTextView, "itemView.findViewById(R.id.description)");
            this.descriptionView = (TextView) descriptionTextView;
            View nameTextView = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(nameTextView, "itemView.findViewById(R.id.name)");
            this.nameView = (TextView) nameTextView;
            View picImageView = view.findViewById(R.id.pic);
            Intrinsics.checkNotNullExpressionValue(picImageView, "itemView.findViewById(R.id.pic)");
            this.picView = (ImageView) picImageView;
        }
    }

    /**
     * Wraps the shimmer and empty-state layouts; there is nothing to bind, and onBindViewHolder
     * skips these rows.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    /**
     * The accept, reject and revoke callbacks carry the position captured at bind time, while
     * verify receives only the connection's user.
     */
    public interface ConnectionActionListener {
        void onAccept(int position, Connection connection);

        void onReject(int position, Connection connection);

        void onRevoke(int position, Connection connection);

        void onVerify(TimelineUser user);
    }

    /**
     * All four arguments are null-checked before any field is set, and the list is cast to
     * List<Object> without copying.
     */
    public ConnectionsAdapter(List<? extends Object> list, Context context, RelationType relationType, ConnectionActionListener connectionActionListener) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(relationType, "type");
        Intrinsics.checkNotNullParameter(connectionActionListener, "listener");
        this.items = (List<Object>) list;
        this.context = context;
        this.connectionType = relationType;
        this.listener = connectionActionListener;
        String pending = context.getString(R.string.pending);
        Intrinsics.checkNotNullExpressionValue(pending, "context.getString(R.string.pending)");
        this.pendingLabel = pending;
        String accept = context.getString(R.string.accept);
        Intrinsics.checkNotNullExpressionValue(accept, "context.getString(R.string.accept)");
        this.acceptLabel = accept;
        String unfollow = context.getString(R.string.unfollow);
        Intrinsics.checkNotNullExpressionValue(unfollow, "context.getString(R.string.unfollow)");
        this.unfollowLabel = unfollow;
        String unfriend = context.getString(R.string.unfriend);
        Intrinsics.checkNotNullExpressionValue(unfriend, "context.getString(R.string.unfriend)");
        this.unfriendLabel = unfriend;
        String remove = context.getString(R.string.remove);
        Intrinsics.checkNotNullExpressionValue(remove, "context.getString(R.string.remove)");
        this.removeLabel = remove;
    }

    @Override
    public int getItemCount() {
        // Counts placeholder entries as well as connections, since both live in the same list.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Connections are type 0; every other item must be a LoadState, or the cast throws.
        return this.items.get(position) instanceof Connection ? 0 : ((LoadState) this.items.get(position)).code;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String nameText;
        // Starts visible and becomes GONE only for status ordinal 0, where the revoke button
        // replaces the accept and reject buttons.
        int buttonVisibility = View.VISIBLE;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (getItemViewType(position) == 0) {
            Connection connection = (Connection) this.items.get(position);
            ConnectionViewHolder connectionViewHolder = (ConnectionViewHolder) holder;
            String selfieimagepathurl = connection.getUser().getSelfieimagepathurl();
            // Prefers selfieimagepathurl and falls back to selfimage when the former is null,
            // empty or whitespace only.
            String imageUrl = selfieimagepathurl == null || StringsKt.isBlank(selfieimagepathurl) ? connection.getUser().getSelfimage() : connection.getUser().getSelfieimagepathurl();
            // Glide crops the image to fill picView and shows bg_image_drawable until the image
            // arrives.
            RequestBuilder<Drawable> request = Glide.with(this.context).load(imageUrl).centerCrop()
                    .placeholder(R.drawable.bg_image_drawable);
            request.thumbnail(0.5f);
            request.into(connectionViewHolder.picView);

            TextView nameView = connectionViewHolder.nameView;
            String name = connection.getUser().getName();
            // Whitespace-only text counts as blank, so a name of "  " shows the registration key
            // instead.
            if (name == null || StringsKt.isBlank(name)) {
                nameText = connection.getUser().getRegistrationkey();
            } else {
                nameText = connection.getUser().getName();
            }
            nameView.setText(nameText);

            TextView descriptionView = connectionViewHolder.descriptionView;
            String aboutme = connection.getUser().getAboutme();
            // The same fallback rule applies here: a blank about-me text is replaced by the user's
            // email.
            descriptionView.setText((aboutme == null || StringsKt.isBlank(aboutme)) ? connection.getUser().getEmail() : connection.getUser().getAboutme());

            String status = connection.getStatus();
            // A null status throws here, before the lookup starts.
            Intrinsics.checkNotNullParameter(status, "value");
            RequestStatus[] values = RequestStatus.values();
            RequestStatus requestStatus;
            int index = 0;
            // Look up the status by its API value among the first two entries
            while (true) {
                // Only indexes 0 and 1 are compared, so later RequestStatus values never match and
                // an unmatched status leaves requestStatus null; a status equal to
                // values[1].apiValue stops the loop at index 1.
                if (index >= 2) {
                    requestStatus = null;
                    break;
                }
                requestStatus = values[index];
                if (Intrinsics.areEqual(requestStatus.apiValue, status)) {
                    break;
                }
                index++;
            }
            // With no match, visibility, enabled state and labels keep whatever the holder last
            // had, which on a recycled holder are the previous row's settings; the click listeners
            // below are still attached.
            if (requestStatus != null) {
                // Only the first two values can be found, so the ordinal here is 0 or 1 and the
                // default branch is not reached.
                switch (requestStatus.ordinal()) {
                    case 0:
                        connectionViewHolder.revokeButton.setVisibility(View.VISIBLE);
                        PBCButton revokeButton = connectionViewHolder.revokeButton;
                        String revokeLabel;

                        // RelationType ordinals 0, 1 and 2 map to the remove, unfollow and
                        // unfriend labels; any other ordinal throws NoWhenBranchMatchedException.
                        switch (connectionType.ordinal()) {
                            case 0:
                                revokeLabel = removeLabel;
                                break;
                            case 1:
                                revokeLabel = unfollowLabel;
                                break;
                            case 2:
                                revokeLabel = unfriendLabel;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }

                        revokeButton.setText(revokeLabel);
                        buttonVisibility = View.GONE;
                        break;
                    case 1:
                        // This inner switch has no default, so a RelationType ordinal above 2
                        // leaves the accept button's enabled state and text as they were.
                        switch (connectionType.ordinal()) {
                            case 0:
                                connectionViewHolder.rejectButton.setEnabled(true);
                                connectionViewHolder.acceptButton.setEnabled(true);
                                connectionViewHolder.acceptButton.setText(acceptLabel);
                                break;
                            case 1:
                                connectionViewHolder.rejectButton.setEnabled(true);
                                connectionViewHolder.acceptButton.setEnabled(false);
                                connectionViewHolder.acceptButton.setText(pendingLabel);
                                break;
                            case 2:
                                connectionViewHolder.rejectButton.setEnabled(true);
                                // The accept button is live only when the connection's from value
                                // differs from the session registration key; when the two are
                                // equal, it shows the pending label and is disabled.
                                if (!Intrinsics.areEqual(connection.getFrom(), SessionManager.getRegistrationKey())) {
                                    connectionViewHolder.acceptButton.setEnabled(true);
                                    connectionViewHolder.acceptButton.setText(acceptLabel);
                                } else {
                                    connectionViewHolder.acceptButton.setEnabled(false);
                                    connectionViewHolder.acceptButton.setText(pendingLabel);
                                }
                                break;
                        }
                        connectionViewHolder.revokeButton.setVisibility(View.GONE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Applies the shared visibility to both buttons: VISIBLE for status ordinal 1,
                // GONE for ordinal 0.
                connectionViewHolder.acceptButton.setVisibility(buttonVisibility);
                connectionViewHolder.rejectButton.setVisibility(buttonVisibility);
            }

            // Each bind creates new listener objects, replacing those from the holder's previous
            // row, and each captures this bind's position.
            connectionViewHolder.acceptButton.setOnClickListener(new AcceptClickListener(this, position, connection));
            connectionViewHolder.rejectButton.setOnClickListener(new RejectClickListener(this, position, connection));
            connectionViewHolder.revokeButton.setOnClickListener(new RevokeClickListener(this, position, connection));
            // The verify listener is attached on every bind, but this adapter never changes the
            // verify button's visibility or text.
            connectionViewHolder.verifyButton.setOnClickListener(new VerifyClickListener(this, connection));
        }
    }

    /**
     * Type 0 inflates connections_row into a ConnectionViewHolder. Type 1 inflates the 3x shimmer
     * layout, type 3 the no-connections layout, and type 2 or any other value the single shimmer
     * layout, each as a PlaceholderViewHolder; a LoadState code of 7, for example, gets the single
     * shimmer layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 2) {
                    // Passing the parent with false sizes the row by the RecyclerView's layout
                    // params without attaching it, which RecyclerView does itself.
                    View view = inflater.inflate(R.layout.connections_shimmer_layout, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.connections_shimmer_layout, parent, false)");
                    holder = new PlaceholderViewHolder(view);
                } else if (viewType != 3) {
                    View view = inflater.inflate(R.layout.connections_shimmer_layout, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.connections_shimmer_layout, parent, false)");
                    holder = new PlaceholderViewHolder(view);
                } else {
                    View view = inflater.inflate(R.layout.no_connections_layout, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.no_connections_layout, parent, false)");
                    holder = new PlaceholderViewHolder(view);
                }
            } else {
                View view = inflater.inflate(R.layout.connections_3x_shimmer_layout, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.connections_3x_shimmer_layout, parent, false)");
                holder = new PlaceholderViewHolder(view);
            }
        } else {
            View view = inflater.inflate(R.layout.connections_row, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.connections_row, parent, false)");
            holder = new ConnectionViewHolder(view);
        }
        return holder;
    }
}
