package app.rewards.boom.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.rewards.boom.NoOpBoomListener;

/**
 * One button of the open boom menu: the item's icon above its title, count and subtitle. A click
 * counts only once the button has finished moving.
 */
public class BoomSubButton extends AppCompatTextView {
    /**
     * Starts false, so a new button ignores clicks until something outside sets this.
     */
    public boolean canClick;
    /**
     * Defaults to a no-op, so a click with no listener set needs no null check.
     */
    public SubItemClickListener listener = NoOpBoomListener.INSTANCE;

    public BoomSubButton(Context context, int index, BoomMenuItem item) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // These are raw pixels, so the padding looks smaller on denser screens.
        setPadding(24, 16, 24, 16);
        setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
        // Title "Sell" with count 3 reads "Sell (3)". A null or empty subtitle adds no second
        // line.
        String text = item.count == null ? item.title : item.title + " (" + item.count + ")";
        setText(item.subtitle == null || item.subtitle.isEmpty() ? text : text + "\n" + item.subtitle);
        setOnClickListener(view -> {
            if (canClick) {
                listener.onSubItemClick(index, item);
            }
        });
    }
}
