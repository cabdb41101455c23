/*
 * Immutable single-flag value; equality, hash and text form depend only on show.
 */
package app.api;

public final /* data */ class ShowCircularMenu {
    public final boolean show;

    public ShowCircularMenu(boolean show) {
        this.show = show;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCircularMenu)) {
            return false;
        }
        return this.show == ((ShowCircularMenu) obj).show;
    }

    public int hashCode() {
        // True hashes to 1 and false to 0, so equal values always share a hash.
        boolean value = this.show;
        return value ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowCircularMenu(show=");
        sb.append(this.show);
        sb.append(')');
        return sb.toString();
    }
}
