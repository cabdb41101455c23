/*
 * Wallet record with six double amounts, a user id under the JSON key "_id" and a nested
 * WithdrawRequest under "metadata". The constructor sets all values. balance is the only one with
 * a setter, and every field except userId has a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserWallet {

    @SerializedName("_id")
    private String userId;
    @SerializedName("payboCount")
    private double payboCount;
    @SerializedName("payboCountAsSponsor")
    private double payboCountAsSponsor;
    @SerializedName("payboMonetize")
    private double payboMonetize;
    @SerializedName("payboSpent")
    private double payboSpent;
    @SerializedName("payboCashed")
    private double payboCashed;
    @SerializedName("balance")
    private double balance;
    @SerializedName("metadata")
    private WithdrawRequest metadata;

    public UserWallet(String userId,
                      double payboCount,
                      double payboCountAsSponsor,
                      double payboMonetize,
                      double payboSpent,
                      double payboCashed,
                      double balance, WithdrawRequest metadata) {
        this.userId = userId;
        this.payboCount = payboCount;
        this.payboCountAsSponsor = payboCountAsSponsor;
        this.payboMonetize = payboMonetize;
        this.payboSpent = payboSpent;
        this.payboCashed = payboCashed;
        this.balance = balance;
        this.metadata = metadata;
    }

    public double getBalance() {
        return balance;
    }

    public WithdrawRequest getMetadata() {
        return metadata;
    }

    public double getPayboCashed() {
        return payboCashed;
    }

    public double getPayboCount() {
        return payboCount;
    }

    public double getPayboCountAsSponsor() {
        return payboCountAsSponsor;
    }

    public double getPayboMonetize() {
        return payboMonetize;
    }

    public double getPayboSpent() {
        return payboSpent;
    }

    /**
     * This is the only mutator. It changes balance alone and leaves payboSpent, payboCashed and
     * every other amount as constructed.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Builds a fresh instance with an empty userId, every amount at 0.0 and a new WithdrawRequest,
     * so two calls never return the same metadata object. The three WithdrawRequest arguments are
     * passed exactly as written.
     */
    public static UserWallet createDefault() {
        return new UserWallet("",
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                new WithdrawRequest("", 12000.0, 10000.0));
    }
}
