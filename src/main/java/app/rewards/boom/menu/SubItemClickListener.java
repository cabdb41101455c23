package app.rewards.boom.menu;

/**
 * Told which sub-button of the boom menu was clicked.
 */
public interface SubItemClickListener {
    /**
     * index is the position the button was built with, and item is that button's own BoomMenuItem.
     */
    void onSubItemClick(int index, BoomMenuItem item);
}
