/*
 * Immutable holder of a single category string; equality, hashing and toString all depend on that
 * string alone.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTimeline {

    public final String category;

    public CreateTimeline(String category) {
        // A null category throws here, so hashCode and equals can read the field without null
        // checks.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    @Override
    public int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CreateTimeline)) {
                return false;
            } else {
                CreateTimeline timeline = (CreateTimeline)other;
                // Categories match by String.equals, so "Art" and "art" count as different values.
                if (!Intrinsics.areEqual(this.category, timeline.category)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public String toString() {
        // For category "Art" this produces CreateTimeline(category=Art).
        StringBuilder builder = (new StringBuilder()).append("CreateTimeline(category=").append(this.category).append(')');
        return builder.toString();
    }
}
