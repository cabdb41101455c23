/*
 * Immutable value pairing an amount with an animate flag, with equality, hashing and text form all
 * derived from both fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceEvent {
    public final double amount;
    public final boolean animate;

    public BalanceEvent(double amount, boolean animate) {
        this.amount = amount;
        this.animate = animate;
    }

    @Override
    public String toString() {
        return "BalanceEvent(amount=" + this.amount + ", animate=" + this.animate + ')';
    }

    @Override
    public int hashCode() {
        // The hash is hash(amount) * 31 + (animate ? 1 : 0); for amount 0.0 with animate true that
        // is 0 * 31 + 1 = 1.
        int amountHash = Double.hashCode(this.amount);
        return amountHash * 31 + (this.animate ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BalanceEvent) {
                BalanceEvent event = (BalanceEvent) other;
                // Amounts are compared through Double.equals, which compares bit patterns, so NaN
                // equals NaN but 0.0 and -0.0 differ, in line with Double.hashCode.
                if (Intrinsics.areEqual(Double.valueOf(this.amount), Double.valueOf(event.amount)) && this.animate == event.animate) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
