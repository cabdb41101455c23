/*
 * Immutable single-flag value whose cashOut defaults to true, with equality, hash and text form
 * based on that one field.
 */
package app.api;

public final /* data */ class OnCashOut {
    public final boolean cashOut;

    public OnCashOut() {
        this.cashOut = true;
    }

    /**
     * Example: new OnCashOut(false, 1) gives cashOut true because bit 0 is set, while new
     * OnCashOut(false, 0) keeps false; higher bits are ignored.
     */
    public OnCashOut(boolean cashOut, int mask) {
        // Bit 0 of the mask selects the default value.
        if ((mask & 1) != 0) {
            cashOut = true;
        }
        this.cashOut = cashOut;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCashOut)) {
            return false;
        }
        return this.cashOut == ((OnCashOut) obj).cashOut;
    }

    /**
     * Hash is 1 for true and 0 for false, consistent with equals.
     */
    public int hashCode() {
        boolean value = this.cashOut;
        return value ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OnCashOut(cashOut=");
        sb.append(this.cashOut);
        sb.append(')');
        return sb.toString();
    }
}
