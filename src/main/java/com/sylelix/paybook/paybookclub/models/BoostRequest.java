package com.sylelix.paybook.paybookclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a post boost: the user who pays for it.
 */
public final class BoostRequest {
    /**
     * Sent under the JSON key "userId"; Gson reads the private field reflectively.
     */
    @SerializedName("userId")
    private final String userId;

    public BoostRequest(String userId) {
        this.userId = userId;
    }
}
