/*
 * A shared listener that does nothing when a sub item is clicked, for places that need a listener
 * but no handling.
 */
package app.rewards.boom;

import app.rewards.boom.menu.BoomMenuItem;
import app.rewards.boom.menu.SubItemClickListener;

import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

public final class NoOpBoomListener implements SubItemClickListener {
    /**
     * One shared instance is enough, because the class holds no state.
     */
    public static final NoOpBoomListener INSTANCE = new NoOpBoomListener();

    // Intentionally ignores sub item clicks
    @Override
    public final void onSubItemClick(int index, BoomMenuItem item) {
        int initialState = BoomMenuButton.INITIAL_STATE;
    }
}
