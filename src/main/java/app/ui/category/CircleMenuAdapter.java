/*
 * Backs a circular account menu with a fixed, endlessly repeating set of actions, each with a
 * numeric id, icon, label and reward points. getView binds a reused or freshly inflated row and
 * wires both icon and label to report the item's id through the callback. It hides the reward text
 * and icon when the action pays nothing. getItem wraps positions modulo the list size.
 */
package app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.AccountMenuItemListener;

import com.sylelix.paybook.paybookclub.R;

import java.util.ArrayList;
import java.util.List;

public class CircleMenuAdapter extends BaseAdapter {

    public interface CircleMenuCallback {
        void onMenuItemClick(int item);
    }

    public static class CircleViewHolder {

        public ImageView icon;
        public TextView label;
        public TextView reward;
        public ImageView rewardIcon;

        public CircleViewHolder(ImageView icon, TextView label, TextView reward, ImageView rewardIcon) {
            this.icon = icon;
            this.label = label;
            this.reward = reward;
            this.rewardIcon = rewardIcon;
        }

    }

    public static class CircleItem {

        /**
         * id is what taps report to the callback; rewardPoints of 0 hides the reward views.
         */
        public int id, iconRes, rewardPoints;

        public String label;

        public CircleItem(int id, int iconRes, String label, int rewardPoints) {

            this.id = id;
            this.iconRes = iconRes;
            this.label = label;
            this.rewardPoints = rewardPoints;
        }
    }

    /**
     * Static and shared: every adapter's list field points at this one list.
     */
    public static List<CircleItem> items = new ArrayList<>();

    public List<CircleItem> list;
    public final Context context;
    public final LayoutInflater inflater;

    public final CircleMenuCallback callback;

    static {
        items.add(new CircleItem(1, R.drawable.ic_post, "Post a Picture", 10));
        items.add(new CircleItem(2, R.drawable.receive_cash, "Encash a Post", 10));
        items.add(new CircleItem(3, R.drawable.ic1_likeaccount, "Like a Post", 1));

        items.add(new CircleItem(4, R.drawable.ic_profile4, "Add User", 100));
        items.add(new CircleItem(5, R.drawable.cent, "Daily Reward", 100));

        items.add(new CircleItem(6, R.drawable.ic_sponsors, "Sponsor User", 100));
        items.add(new CircleItem(7, R.drawable.verify, "Verify User", 1000));

        items.add(new CircleItem(8, R.drawable.ic_share, "Share this App", 100));
        // Zero reward, so the Need Help and Rate this App rows show no reward text or icon.
        items.add(new CircleItem(9, R.drawable.chat, "Need Help", 0));
        items.add(new CircleItem(10, R.drawable.star, "Rate this App", 0));
    }

    public CircleMenuAdapter(Context ctx, CircleMenuCallback callback) {

        context = ctx;
        this.callback = callback;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        list = items;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CircleViewHolder holder;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.circle_list_item, parent, false);

            holder = new CircleViewHolder(
                    (ImageView) convertView.findViewById(R.id.icon),
                    (TextView) convertView.findViewById(R.id.label_app_name),
                    (TextView) convertView.findViewById(R.id.reward),
                    (ImageView) convertView.findViewById(R.id.reward_icon)
            );
            // The holder rides in the view's tag so recycled rows keep their looked-up subviews.
            convertView.setTag(holder);

        } else
            holder = (CircleViewHolder) convertView.getTag();

        final CircleItem item = getItem(position);

        if (item != null) {

            // Listeners go on the icon and label rather than the whole row, so only those two
            // views react; each captures this bind's item, so recycled rows report their new id.
            holder.icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    CircleMenuCallback callback = CircleMenuAdapter.this.callback;

                    // A non-null callback must be an AccountMenuItemListener, as the cast
                    // requires; a null one makes the tap a no-op.
                    if (callback != null) ((AccountMenuItemListener) callback).onMenuItemClick(item.id);
                }
            });
            holder.label.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    CircleMenuCallback callback = CircleMenuAdapter.this.callback;

                    if (callback != null) ((AccountMenuItemListener) callback).onMenuItemClick(item.id);
                }
            });
            holder.icon.setImageDrawable(context.getDrawable(item.iconRes));
            holder.label.setText(item.label);

            holder.reward.setText(String.valueOf(item.rewardPoints));

            // Both reward views share one visibility: GONE for 0 points, as with Need Help, else
            // VISIBLE, which also undoes a GONE left on a recycled row.
            final int visibility = (item.rewardPoints == 0 ? View.GONE : View.VISIBLE);

            holder.reward.setVisibility(visibility);
            holder.rewardIcon.setVisibility(visibility);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Unbounded count; getItem maps each position back into the list.
        return Integer.MAX_VALUE;
    }


    @Override
    public CircleItem getItem(int position) {

        CircleItem result = null;

        // An empty list gives null and no binding; with the ten actions above, position 23 maps to
        // index 3, Add User.
        if (list.size() > 0) {

            result = list.get(position % list.size());
        }

        return result;
    }

    @Override
    public long getItemId(int position) {
        // The unwrapped position, distinct for every repeat.
        return position;
    }
}
