/*
 * Shows post images in a RecyclerView, one profile_post_row per card. Binding loads each
 * Timeline's image URL with Glide into the row's image view. It also wires a click that reports
 * the row position through the onClick callback.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.model.Timeline;

import com.sylelix.paybook.paybookclub.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostAdapter
        extends RecyclerView.Adapter {

    public final Context context;
    public final List<Object> cards;
    public final Function1<? super Integer, Unit> onClick;

    public PostAdapter(Context context, List<?> cards, Function1<? super Integer, Unit> onClick) {
        super();
        this.context = context;
        // Unchecked cast: the list is stored as given, and onBindViewHolder later treats every
        // item as a Timeline.
        this.cards = (List<Object>) cards;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostViewHolder viewHolder = (PostViewHolder) holder;
        // Any item that is not a Timeline throws ClassCastException here, so callers must pass
        // only Timeline cards.
        Timeline card = (Timeline) cards.get(position);


        // Decodes the image at 100 by 100 pixels, center-cropped, with image_loader shown until it
        // arrives.
        Glide.with(context).load(card.getImageUrl())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.image_loader)
                        .apply(new RequestOptions().override(100, 100)))
                .into(viewHolder.image);


        // The position is captured at bind time; after inserts or removals without a rebind, a
        // click reports the old index.
        viewHolder.image.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.profile_post_row, parent, false);
        return new PostViewHolder(inflate);
    }

    public static final class PostViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public PostViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.image);
            this.image = (ImageView) findViewById;
        }
    }
}
