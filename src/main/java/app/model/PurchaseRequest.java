/*
 * Bundles a user id, an integer price and an email id for Gson to write under the keys userId,
 * price and emailId.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {
    @SerializedName("userId")
    private String userId;
    @SerializedName("price")
    private int price;
    @SerializedName("emailId")
    private String emailId;

    public PurchaseRequest(String userId, int price, String emailId) {
        this.userId = userId;
        this.price = price;
        this.emailId = emailId;
    }
}
