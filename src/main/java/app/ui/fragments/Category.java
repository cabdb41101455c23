/*
 * Holds a category label together with its selected flag, and equality, hashing and text output
 * all depend on both fields.
 */
package app.ui.fragments;

import java.util.Objects;

public final class Category {
    public boolean selected;
    public final String value;

    public Category(String value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // Two categories with the same value but different selection states are unequal, so a
        // toggled category no longer matches its earlier copy as a map key.
        if (!Objects.equals(this.value, category.value)) {
            return false;
        }
        return this.selected == category.selected;
    }

    @Override
    public int hashCode() {
        // The hash is the value's hash times 31, plus 1 when selected or 0 otherwise, so the
        // selected and unselected copies of one value differ by exactly 1.
        int hashCode = this.value.hashCode() * 31;
        boolean flag = this.selected;
        if (flag) {
            flag = true;
        }
        return hashCode + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Category(value=");
        builder.append(this.value);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }
}
