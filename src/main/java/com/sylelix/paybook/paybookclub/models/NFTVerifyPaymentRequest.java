package com.sylelix.paybook.paybookclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether the NFT fee was paid to the address with this public key.
 */
public final class NFTVerifyPaymentRequest {
    /**
     * Sent under the JSON key "publicKey"; Gson reads the field reflectively.
     */
    @SerializedName("publicKey")
    private final String publicKey;

    public NFTVerifyPaymentRequest(String publicKey) {
        this.publicKey = publicKey;
    }
}
