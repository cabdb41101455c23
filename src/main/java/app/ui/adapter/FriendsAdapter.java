/*
 * Lists friends in a RecyclerView, one friends_row per entry, each with a name, an about text, an
 * avatar and two buttons. onCreateViewHolder inflates the row and caches its views in
 * FriendViewHolder, and onBindViewHolder fills them from the Friend at that position. Each
 * clickable view gets its own listener object holding this adapter and the friend. The caller's
 * FriendActionListener decides the verify button's visibility and label for each friend, and
 * openProfile opens ProfileActivity for a friend.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.model.Friend;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import com.sylelix.paybook.paybookclub.components.PBCButton;

import java.util.List;

import kotlin.text.StringsKt;

public final class FriendsAdapter extends RecyclerView.Adapter {

    public final List<Friend> friends;
    public final Context context;
    public final FriendActionListener listener;

    /**
     * Looks up the row's views once so binding repeats no findViewById calls; profile and verify
     * are cast to PBCButton, so the casts fail if friends_row uses other view types for those ids.
     */
    public static final class FriendViewHolder extends RecyclerView.ViewHolder {

        public final PBCButton verifyButton;
        public final TextView description;
        public final TextView nameView;
        public final ImageView picView;
        public final PBCButton profileButton;

        public FriendViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.profile);
            PBCButton button = (PBCButton) findViewById;

            View findViewById2 = itemView.findViewById(R.id.verify);
            verifyButton = (PBCButton) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.description);
            description = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.name);
            nameView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.pic);
            picView = (ImageView) findViewById5;

            View findViewById6 = itemView.findViewById(R.id.profile);
            profileButton = (PBCButton) findViewById6;
        }
    }

    /**
     * Keeps the given list by reference, so changes to it show only after the adapter is notified.
     */
    public FriendsAdapter(List<Friend> friendsList, Context context,
                          FriendActionListener listener) {
        super();
        this.friends = friendsList;
        this.context = context;
        this.listener = listener;
    }


    /**
     * Passes the registration key as USER_ID, the same value the row shows when a friend has no
     * name.
     */
    public final void openProfile(Friend friend) {
        Intent profileIntent = new Intent(context, ProfileActivity.class);
        profileIntent.putExtra("USER_ID", friend.getRegistrationKey());
        context.startActivity(profileIntent);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
        Friend friend = friends.get(position);

        // Fall back to the user id when no name is set
        String name = friend.getName();
        // A name made only of spaces also counts as missing, so a friend named "  " is shown by
        // registration key.
        boolean empty = name == null || StringsKt.isBlank(name);
        friendViewHolder.nameView.setText(empty ? friend.getRegistrationKey() : friend.getName());

        // The about text falls back the same way, here to the email, so a blank aboutMe shows the
        // address instead.
        String descriptionText = friend.getAboutMe();
        empty = descriptionText == null || StringsKt.isBlank(descriptionText);
        friendViewHolder.description.setText(empty ? friend.getEmail() : friend.getAboutMe());


        // Crops the image to fill the view and shows image_loader until the image arrives.
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(context)
                        .load(friend.getImage())
                        .centerCrop()
                        .placeholder(R.drawable.image_loader);

        // Requests a half-size thumbnail of the same image to show while the full one loads.
        requestBuilder.thumbnail(0.5f);
        requestBuilder.into(friendViewHolder.picView);

        // Listeners are set again on each bind because a recycled holder would otherwise keep the
        // previous friend.
        friendViewHolder.profileButton.setOnClickListener(new FriendButtonClickListener(this, friend));
        friendViewHolder.picView.setOnClickListener(new FriendNameClickListener(this, friend));
        friendViewHolder.nameView.setOnClickListener(new FriendAvatarClickListener(this, friend));
        friendViewHolder.description.setOnClickListener(new FriendRowClickListener(this, friend));
        friendViewHolder.verifyButton.setOnClickListener(new FriendFragmentClickListener(this, friend));

        // Visibility and label come from the listener on every bind, so a recycled row never keeps
        // another friend's button state.
        friendViewHolder.verifyButton.setVisibility(listener.getButtonVisibility(friend));
        friendViewHolder.verifyButton.setText(listener.getButtonText(friend));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.friends_row, parent, false);
        return new FriendViewHolder(inflate);
    }

    /**
     * Supplied by the host; getButtonVisibility must return a View visibility constant such as
     * View.VISIBLE or View.GONE.
     */
    public interface FriendActionListener {

        void onVerifyClick(Friend friend);

        int getButtonVisibility(Friend friend);

        String getButtonText(Friend friend);
    }
}
