package com.sylelix.paybook.paybookclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of ApiService.postPassword: the verified number (country code and digits) and its new password.
 */
public final class UpdatePasswordRequest {
    /**
     * The keys "phoneno" and "password" are the names the request body uses.
     */
    @SerializedName("phoneno")
    private final String phoneNo;
    @SerializedName("password")
    private final String password;

    public UpdatePasswordRequest(String phoneNo, String password) {
        this.phoneNo = phoneNo;
        this.password = password;
    }
}
