/*
 * Callbacks for boom menu events: background taps, the stages of showing and hiding, and item
 * clicks by index.
 */
package app.rewards.boom;

import app.rewards.boom.menu.BoomMenuItem;

public interface BoomListener {
    void onBackgroundClick();

    void onBoomHidden();

    void onBoomShown();

    void onBoomWillHide();

    void onBoomWillShow();

    void onItemClicked(int index, BoomMenuItem item);
}
