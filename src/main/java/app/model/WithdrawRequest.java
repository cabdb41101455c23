package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Amounts are doubles and are sent unchanged; no check ties withdrawAmount to
 * minBalanceForWithdraw.
 */
public class WithdrawRequest {

    
    @SerializedName("minBalanceForWithdraw")
    private double minBalanceForWithdraw;
    
    /**
     * Has no getter, so it is only read through serialization.
     */
    @SerializedName("withdrawAmount")
    private double withdrawAmount;
    
    @SerializedName("accountId")
    private String accountId;

    public String getAccountId() {
        return this.accountId;
    }

    public double getMinBalanceForWithdraw() {
        return this.minBalanceForWithdraw;
    }

    /**
     * Constructs an instance of {@code WithdrawRequest} with the specified account id, minimum balance for withdrawal and the amount to withdraw
     * @param accountId Account id to withdraw the amount from
     * @param minBalanceForWithdraw The minimum balance for a withdrawal
     * @param withdrawAmount The amount to withdraw
     */
    public WithdrawRequest(String accountId, double minBalanceForWithdraw, double withdrawAmount) {
        // Values are stored as passed, including negatives or zero.
        super();
        this.accountId = accountId;
        this.minBalanceForWithdraw = minBalanceForWithdraw;
        this.withdrawAmount = withdrawAmount;
    }
}
