package app.zalmeria;

import android.graphics.Bitmap;

/**
 * Pager surface that the swipe animation drives and whose page bitmaps it reads.
 */
public interface SwipeView {
    void setDirection(int i);

    void setSwipeEnabled(boolean z);

    Bitmap getPageBitmap(int i);

    int getCurrentItem();

    int getCount();

    void notifyPageChanged();

    void refresh();
}
