/*
 * Transaction record read through Gson under lower-case keys, with "_id" for id. Only amount has a
 * getter, and since amount is an Integer, getAmount returns null when the JSON has no amount.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Transaction {

    public Integer getAmount() {
        return amount;
    }

    @SerializedName("_id")
    private String id;

    @SerializedName("userid")
    private String userid;

    @SerializedName("amount")
    private Integer amount;

    @SerializedName("fromaddress")
    private String fromaddress;

    @SerializedName("toaddress")
    private String toaddress;

    @SerializedName("transferdatetime")
    private String transferdatetime;

    @SerializedName("transactionid")
    private String transactionid;
}
