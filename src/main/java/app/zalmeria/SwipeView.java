package app.zalmeria;

import android.graphics.Bitmap;

/**
 * Pager surface that the swipe animation drives and whose page bitmaps it reads.
 */
public interface SwipeView {
    void setDirection(int direction);

    void setSwipeEnabled(boolean enabled);

    Bitmap getPageBitmap(int page);

    int getCurrentItem();

    int getCount();

    void notifyPageChanged();

    void refresh();
}
