/*
 * Holds an integer status and a result string with value semantics: equals, hashCode and toString
 * all cover both fields, so two instances with the same status and result act as one key in a
 * hash-based collection.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyResponse {

    private int status;

    private String result;

    public final int getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CurrencyResponse) {
            CurrencyResponse response = (CurrencyResponse) other;
            // Results match when both are null or when they are equal strings.
            return this.status == response.status && Intrinsics.areEqual(this.result, response.result) ? true : false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null result hashes as 0, as equals handles that case.
        return this.status * 31 + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public String toString() {
        return "CurrencyResponse(status=" + this.status + ", result=" + this.result + ')';
    }
}
