/*
 * Feeds a list view with a shared, statically filled set of category chips that repeats endlessly:
 * getCount reports Integer.MAX_VALUE and getItem wraps the position modulo the list size. getView
 * inflates or reuses a row, caches its subviews in a CategoryViewHolder tag and paints it from the
 * wrapped item. It also attaches a CategoryItemClick that routes taps to the callback.
 */
package app.ui.category;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylelix.paybook.paybookclub.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends BaseAdapter {

    public interface CategoryCallback {

    }

    public static class CategoryItem {

        /**
         * Default tint and background; only the four-argument constructor replaces them, as the
         * All and NFT entries do.
         */
        public int iconRes, tint = R.color.gold, background = R.drawable.circular_item_background;

        public String label;

        public CategoryItem(int iconRes, String label) {

            this.iconRes = iconRes;
            this.label = label;
        }


        public CategoryItem(int iconRes, String label, int tint, int background) {

            this.iconRes = iconRes;
            this.label = label;
            this.tint = tint;
            this.background = background;
        }

    }

    public static class CategoryViewHolder {

        public RelativeLayout container;
        public ImageView icon;
        public TextView label;

        public CategoryViewHolder(RelativeLayout container, ImageView icon, TextView label) {

            this.container = container;
            this.icon = icon;
            this.label = label;
        }

    }


    /**
     * Shared by every adapter instance: the constructor points list at this same object rather
     * than copying it, so changes made through either reference show in all adapters.
     */
    public static List<CategoryItem> items = new ArrayList<>();

    public List<CategoryItem> list;
    public final Context context;
    public final LayoutInflater inflater;

    public final CategoryCallback callback;

    static {
        items.add(new CategoryItem(R.drawable.pics, "Photo"));
        items.add(new CategoryItem(R.drawable.idea, "Thought"));
        items.add(new CategoryItem(R.drawable.pen, "Poetry"));
        items.add(new CategoryItem(R.drawable.storybook, "Story"));
        items.add(new CategoryItem(R.drawable.grid, "All", R.color.cadbury, R.drawable.white_circular_item_background));
        items.add(new CategoryItem(R.drawable.nft2, "NFT", R.color.cadbury, R.drawable.white_circular_item_background));
        items.add(new CategoryItem(R.drawable.brush, "Art"));
        items.add(new CategoryItem(R.drawable.megaphone, "News"));
        items.add(new CategoryItem(R.drawable.writing, "Blog"));
        items.add(new CategoryItem(R.drawable.happy, "Joke"));
        items.add(new CategoryItem(R.drawable.event, "Event"));
    }

    public CategoryListAdapter(Context ctx, CategoryCallback callback) {

        context = ctx;
        this.callback = callback;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.list = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CategoryViewHolder holder;

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.category_item, parent, false);
            holder = new CategoryViewHolder(
                    (RelativeLayout) convertView.findViewById(R.id.container),
                    (ImageView) convertView.findViewById(R.id.icon),
                    (TextView) convertView.findViewById(R.id.label_app_name)
            );
            // The tag keeps the holder so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else
            holder = (CategoryViewHolder) convertView.getTag();

        final CategoryItem item = getItem(position);

        if (item != null)
        {
            // A new listener on each bind replaces the one left by the row's previous item.
            convertView.setOnClickListener(new CategoryItemClick(this, item));
            holder.container.setBackgroundResource(item.background);
            holder.icon.setImageDrawable(context.getDrawable(item.iconRes));
            // MULTIPLY tints the icon with the item's colour, and the label gets the same colour
            // below.
            holder.icon.setColorFilter(ContextCompat.getColor(this.context, item.tint),
                    PorterDuff.Mode.MULTIPLY);

            holder.label.setText(item.label);
            holder.label.setTextColor(ContextCompat.getColor(this.context, item.tint));

        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Makes the list effectively endless; positions past the end of list reach getItem and
        // wrap around.
        return Integer.MAX_VALUE;
    }

    @Override
    public CategoryItem getItem(int position) {

        CategoryItem result = null;

        // An empty list returns null, which getView leaves unbound; with the 11 entries added
        // above, position 13 maps to index 2, Poetry.
        if (list.size() > 0) {

            result = list.get(position % list.size());
        }

        return result;
    }

    @Override
    public long getItemId(int position) {
        // The raw position, not the wrapped index, so repeated items get distinct ids.
        return position;
    }


}
