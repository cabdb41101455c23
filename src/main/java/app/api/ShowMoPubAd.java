/*
 * Immutable single-flag value; equality, hash and text form depend only on forceShow.
 */
package app.api;

public final /* data */ class ShowMoPubAd {
    public final boolean forceShow;

    public ShowMoPubAd(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMoPubAd)) {
            return false;
        }
        return this.forceShow == ((ShowMoPubAd) obj).forceShow;
    }

    public int hashCode() {
        // True hashes to 1 and false to 0, so equal values always share a hash.
        boolean value = this.forceShow;
        return value ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowMoPubAd(forceShow=");
        sb.append(this.forceShow);
        sb.append(')');
        return sb.toString();
    }
}
