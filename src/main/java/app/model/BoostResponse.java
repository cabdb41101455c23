package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a boost: the amount added to the balance (negative when paid).
 */
public final class BoostResponse {
    /**
     * Gson maps the JSON key "amount"; when the key is missing the value stays 0.0.
     */
    @SerializedName("amount")
    private final double amount;

    public BoostResponse(double amount) {
        this.amount = amount;
    }

    public final double getAmount() {
        return this.amount;
    }
}
