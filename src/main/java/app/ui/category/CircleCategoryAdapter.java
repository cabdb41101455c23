/*
 * Supplies an endlessly repeating list of category entries that each carry a point value and a
 * badge image: getCount reports Integer.MAX_VALUE and getItem wraps positions modulo the shared
 * list. getView inflates or reuses a circle_list_item row and caches its five subviews in a holder
 * tag. It then paints the label, points, badge and tinted icon, and attaches a CircleItemClick
 * that opens the category through the callback.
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

public class CircleCategoryAdapter extends BaseAdapter
{

    public interface CircleCategoryCallback {

    }

    public static class CategoryEntry {

        /**
         * Gold tint and the plain circular background unless the six-argument constructor
         * overrides them.
         */
        public int iconRes, points, tint = R.color.gold,
                background = R.drawable.circular_item_background;

        public String label;

        public int badgeIcon;

        public CategoryEntry(int iconRes, String label, int points) {

            this.iconRes = iconRes;
            this.label = label;
            this.points = points;
            // The three-argument form always uses the red_logo badge; only the six-argument form
            // picks another.
            this.badgeIcon = R.drawable.red_logo;
        }

        public CategoryEntry(int iconRes, String label, int points,
                             int badgeIcon, int tint, int background) {

            this.iconRes = iconRes;
            this.label = label;
            this.points = points;

            this.badgeIcon = badgeIcon;
            this.tint = tint;
            this.background = background;
        }

    }

    public static class CategoryEntryViewHolder {

        public RelativeLayout container;
        public ImageView icon;
        public TextView label, points;
        public ImageView rewardIcon;

        public CategoryEntryViewHolder(RelativeLayout container, ImageView icon, TextView label,
                                 TextView points, ImageView rewardIcon)
        {
            this.container = container;
            this.icon = icon;
            this.label = label;
            this.points = points;
            this.rewardIcon = rewardIcon;
        }

    }


    /**
     * One static list shared by all instances; the constructor aliases it into list, so edits
     * through either appear everywhere. Unlike CategoryListAdapter's set, it has no All entry.
     */
    public static List<CategoryEntry> items = new ArrayList<>();

    public List<CategoryEntry> list;
    public final Context context;
    public final LayoutInflater inflater;

    public final CircleCategoryCallback callback;

    static {
        items.add(new CategoryEntry(R.drawable.pics, "Photo", 100));
        items.add(new CategoryEntry(R.drawable.idea, "Thought", 100));
        items.add(new CategoryEntry(R.drawable.pen, "Poetry", 100));
        // The only entry built with the long constructor: 10 points, the stellar badge and the
        // cadbury tint on a white background, instead of 100 points and the defaults.
        items.add(new CategoryEntry(R.drawable.nft2, "NFT", 10, R.drawable.stellar,
                R.color.cadbury, R.drawable.white_circular_item_background));
        items.add(new CategoryEntry(R.drawable.storybook, "Story", 100));
        items.add(new CategoryEntry(R.drawable.brush, "Art", 100));
        items.add(new CategoryEntry(R.drawable.megaphone, "News", 100));
        items.add(new CategoryEntry(R.drawable.writing, "Blog", 100));
        items.add(new CategoryEntry(R.drawable.happy, "Joke", 100));
        items.add(new CategoryEntry(R.drawable.event, "Event", 100));
    }

    public CircleCategoryAdapter(Context ctx, CircleCategoryCallback callback) {

        context = ctx;
        this.callback = callback;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        list = items;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CategoryEntryViewHolder holder;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.circle_list_item, parent, false);

            holder = new CategoryEntryViewHolder(
                    (RelativeLayout) convertView.findViewById(R.id.container),
                    (ImageView) convertView.findViewById(R.id.icon),
                    (TextView) convertView.findViewById(R.id.label_app_name),
                    (TextView) convertView.findViewById(R.id.reward),
                    (ImageView) convertView.findViewById(R.id.reward_icon)
            );
            // Storing the holder lets recycled rows skip the five findViewById lookups.
            convertView.setTag(holder);

        } else
            holder = (CategoryEntryViewHolder) convertView.getTag();

        final CategoryEntry item = getItem(position);

        if (item != null) {

            // Replaced on every bind so a recycled row opens its current entry, not the one it
            // showed before.
            convertView.setOnClickListener(new CircleItemClick(this, item));

            holder.container.setBackgroundResource(item.background);

            holder.label.setTextColor(ContextCompat.getColor(this.context, item.tint));
            holder.label.setText(item.label);

            holder.points.setTextColor(ContextCompat.getColor(this.context, item.tint));
            // String.valueOf is needed because setText with a bare int would treat it as a
            // resource id.
            holder.points.setText(String.valueOf(item.points));

            holder.rewardIcon.setImageResource(item.badgeIcon);

            holder.icon.setImageDrawable(this.context.getDrawable(item.iconRes));
            // MULTIPLY blends the tint into the icon, matching the label and points text colour.
            holder.icon.setColorFilter(ContextCompat.getColor(this.context, item.tint),
                    PorterDuff.Mode.MULTIPLY);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Reported as unbounded; getItem folds any position back into the list.
        return Integer.MAX_VALUE;
    }


    @Override
    public CategoryEntry getItem(int position) {

        CategoryEntry result = null;

        // An empty list yields null and getView skips binding; otherwise position 12 with the ten
        // entries above gives index 2, Poetry.
        if (list.size() > 0) {

            result = list.get(position % list.size());
        }

        return result;
    }

    @Override
    public long getItemId(int position) {
        // Uses the unwrapped position, so each repeat of an entry has its own id.
        return position;
    }
}
