/*
 * Immutable single-flag value whose show defaults to true, with equality, hash and text form based
 * on that field.
 */
package app.api;

public final /* data */ class ShowConnectionsScreen {
    public final boolean show;

    /**
     * The no-argument form gives the same result as the mask form with bit 0 set.
     */
    public ShowConnectionsScreen() {
        this.show = true;
    }

    public ShowConnectionsScreen(boolean show, int mask) {
        // Bit 0 of the mask selects the default value.
        if ((mask & 1) != 0) {
            show = true;
        }
        this.show = show;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConnectionsScreen)) {
            return false;
        }
        return this.show == ((ShowConnectionsScreen) obj).show;
    }

    public int hashCode() {
        // True hashes to 1 and false to 0, consistent with equals.
        boolean value = this.show;
        return value ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowConnectionsScreen(show=");
        sb.append(this.show);
        sb.append(')');
        return sb.toString();
    }
}
