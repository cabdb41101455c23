/*
 * Immutable pairing of a name with an int icon value, compared by value: equals, hashCode and
 * toString each use both fields.
 */
package app.model;

import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class NavOption {
    private final int icon;
    private final String name;

    /**
     * A null name is rejected here, which lets hashCode call name.hashCode() without a guard.
     */
    public NavOption(String name, int icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavOption)) {
            return false;
        }
        NavOption navOption = (NavOption) obj;
        return Intrinsics.areEqual(this.name, navOption.name) && this.icon == navOption.icon;
    }

    @Override
    public int hashCode() {
        // Example: name "A" (hash 65) with icon 2 gives 65 × 31 + 2 = 2017.
        return (this.name.hashCode() * 31) + this.icon;
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.newBuilder("NavOption(name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
