/*
 * The host view a swipe animation drives: it locks touches, gives page bitmaps and counts, and
 * signals page changes.
 */
package app.zalmeria;

import android.graphics.Bitmap;

public interface SwipeView {
    void setDirection(int direction);

    void setTouchLocked(boolean locked);

    Bitmap getPageBitmap(int page);

    int getCurrentItem();

    int getCount();

    void notifyPageChanged();

    void refresh();
}
