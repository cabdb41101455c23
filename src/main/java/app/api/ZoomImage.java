/*
 * Immutable wrapper around one ImageView. It rejects null on construction and delegates equality,
 * hash and text form to the view.
 */
package app.api;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ZoomImage {
    //region properties.
    @NonNull
    public final ImageView imageView;
    //endregion

    //region constructor.
    public ZoomImage(@NonNull ImageView imageView) {
        // Failing fast here lets the other methods use imageView without null guards.
        if (imageView == null)
            throw new NullPointerException("imageView is marked non-null but is null");
        this.imageView = imageView;
    }
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZoomImage)) return false;
        ZoomImage zoomImage = (ZoomImage) o;
        // Equality follows the view's own equals, which for Android views is object identity, so
        // only wrappers of the same view are equal.
        if (!imageView.equals(zoomImage.imageView)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the view's own hash, consistent with equals.
        int result = imageView.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ZoomImage(imageView=");
        sb.append(imageView);
        sb.append(')');
        return sb.toString();
    }
}
