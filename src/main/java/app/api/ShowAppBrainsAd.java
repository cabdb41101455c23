/*
 * Immutable single-flag value; equality, hash and text form depend only on forceShow.
 */
package app.api;

public final /* data */ class ShowAppBrainsAd {
    public final boolean forceShow;

    public ShowAppBrainsAd(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAppBrainsAd)) {
            return false;
        }
        return this.forceShow == ((ShowAppBrainsAd) obj).forceShow;
    }

    public int hashCode() {
        // True hashes to 1 and false to 0, so equal values always share a hash.
        boolean value = this.forceShow;
        return value ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowAppBrainsAd(forceShow=");
        sb.append(this.forceShow);
        sb.append(')');
        return sb.toString();
    }
}
