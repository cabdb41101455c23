/*
 * Immutable wrapper around one ContentBox. It rejects null on construction and delegates equality,
 * hash and text form to the box.
 */
package app.api;

import androidx.annotation.NonNull;

import app.model.ContentBox;

public final class ShowContentBox {
    //region properties.
    @NonNull
    public final ContentBox box;
    //endregion

    //region constructor.
    public ShowContentBox(@NonNull ContentBox box) {
        // Rejecting null here lets equals and hashCode call the box's methods without guards.
        if (box == null)
            throw new NullPointerException("box is marked non-null but is null");
        this.box = box;
    }
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowContentBox)) return false;
        ShowContentBox showContentBox = (ShowContentBox) o;
        if (!box.equals(showContentBox.box)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the box's own hash directly, matching equals, which compares only the box.
        int result = box.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowContentBox(box=");
        sb.append(box);
        sb.append(')');
        return sb.toString();
    }
}
