package com.sylelix.paybook.paybookclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the NFT payment address of the user with this registration key.
 */
public final class NFTAddressRequest {
    /**
     * The JSON key is all lowercase "registrationkey", unlike the field name.
     */
    @SerializedName("registrationkey")
    private final String registrationKey;

    public NFTAddressRequest(String registrationKey) {
        this.registrationKey = registrationKey;
    }
}
