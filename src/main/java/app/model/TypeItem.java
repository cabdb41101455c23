/*
 * Immutable item pairing a name and key with an int image value, compared by all three. The
 * constructor rejects a null name or key, which lets hashCode call name.hashCode() and
 * key.hashCode() without null checks.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TypeItem {

    private final String name;
    private final String key;
    private final int image;

    public TypeItem(
            final String name,
            final String key,
            int image) {
        // Throws before any field is set, so no TypeItem with a null name or key can exist.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(key, "key");
        this.name = name;
        this.key = key;
        this.image = image;
    }


    public final String getName() {
        return this.name;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        return new StringBuilder("TypeItem(name=").append(this.name).append(", key=")
                .append(this.key).append(", image=").append(this.image).append(')').toString();
    }

    public int hashCode() {
        // Combines the values as (name.hashCode() * 31 + key.hashCode()) * 31 + image, with int
        // overflow wrapping. Equal items give equal hashes, since equals compares the same three
        // values.
        int result = name.hashCode();
        result = result * 31 + key.hashCode();
        result = result * 31 + image;
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TypeItem)) {
            return false;
        } else {
            TypeItem item = (TypeItem) other;
            // Compares name, then key, then image, and the first difference returns false.
            if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.key, item.key)) {
                return false;
            } else {
                return this.image == item.image;
            }
        }
    }
}
