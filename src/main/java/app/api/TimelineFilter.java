/*
 * Immutable filter made of a type string and a value string, both required to be non-null. It
 * provides field-wise equality, hashing and text form.
 */
package app.api;

import androidx.annotation.NonNull;

public final class TimelineFilter {

    //region properties.
    @NonNull public final String filterType;
    @NonNull public final String filterValue;
    //endregion

    //region constructor.
    public TimelineFilter(@NonNull String filterType, @NonNull String filterValue) {
        // Both fields are checked before either is assigned, so no partly built filter escapes,
        // and equals can call filterValue.equals without a guard.
        if (filterType == null)
            throw new NullPointerException("filterType is marked non-null but is null");
        if (filterValue == null)
            throw new NullPointerException("filterValue is marked non-null but is null");
        this.filterType = filterType;
        this.filterValue = filterValue;
    }

    // Bit 1 of the mask selects the default (empty) filter value.
    public TimelineFilter(@NonNull String filterType, String filterValue, int mask) {
        // Example: mask 2 with a null filterValue gives the value "". With mask 0 the value passes
        // through unchanged, so a null then throws in the main constructor. Only bit 1 is tested.
        this(filterType, (mask & 2) != 0 ? "" : filterValue);
    }
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimelineFilter)) return false;
        TimelineFilter timelineFilter = (TimelineFilter) o;
        if (!filterType.equals(timelineFilter.filterType)) return false;
        return filterValue.equals(timelineFilter.filterValue);
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with the 31 multiplier, in the same order equals compares
        // the fields.
        int result = filterType.hashCode();
        result = 31 * result + filterValue.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimelineFilter(filterType=");
        sb.append(filterType);
        sb.append(", filterValue=");
        sb.append(filterValue);
        sb.append(')');
        return sb.toString();
    }
}
