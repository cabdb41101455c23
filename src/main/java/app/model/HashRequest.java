/*
 * Wraps one string that Gson writes under the JSON key "hash"; the class exposes no getter for it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class HashRequest {
    @SerializedName("hash")
    private String hash;

    public HashRequest(String hash) {
        this.hash = hash;
    }
}
