/*
 * Immutable value pairing a list adapter with a show flag. Two instances are equal when their
 * adapters are equal and their flags match.
 */
package app.api;

import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

public final class SetupCircularMenu {
    //region properties.
    @NonNull
    public final BaseAdapter baseAdapter;
    public final boolean show;
    //endregion

    //region constructor.
    public SetupCircularMenu(@NonNull BaseAdapter baseAdapter, boolean show) {
        this.baseAdapter = baseAdapter;
        this.show = show;
    }
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetupCircularMenu)) return false;
        SetupCircularMenu setupCircularMenu = (SetupCircularMenu) o;
        // Adapter equality uses the adapter's own equals, which is object identity unless the
        // adapter class overrides it.
        if (!baseAdapter.equals(setupCircularMenu.baseAdapter)) return false;
        return show == setupCircularMenu.show;
    }

    @Override
    public int hashCode() {
        int result = baseAdapter.hashCode();
        // The flag adds 1 or 0 after multiplying by 31, e.g. adapter hash h with show true gives
        // 31*h+1.
        result = 31 * result + (show?1:0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SetupCircularMenu(baseAdapter=");
        sb.append(baseAdapter);
        sb.append(", show=");
        sb.append(show);
        sb.append(')');
        return sb.toString();
    }
}
