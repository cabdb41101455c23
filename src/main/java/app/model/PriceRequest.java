/*
 * Holds an int price serialized under the JSON key "price".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PriceRequest {

    @SerializedName("price")
    private int price;

    public PriceRequest(int price) {
        this.price = price;
    }
}
