/*
 * Request body of four strings, amount, withdrawal, pair and returnAddress, set once in the
 * constructor and written by Gson under keys equal to the field names.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawalRequest {
    @SerializedName("amount")
    private String amount;

    @SerializedName("withdrawal")
    private String withdrawal;

    @SerializedName("pair")
    private String pair;

    @SerializedName("returnAddress")
    private String returnAddress;

    public WithdrawalRequest(String amount, String withdrawal, String pair, String returnAddress) {
        this.amount = amount;
        this.withdrawal = withdrawal;
        this.pair = pair;
        this.returnAddress = returnAddress;
    }
}
