/*
 * Pairs a user id and a post id, which Gson writes under the JSON keys userId and postId.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserPostRequest {
    @SerializedName("userId")
    private String userId;
    @SerializedName("postId")
    private String postId;

    public UserPostRequest(String userId, String postId) {
        this.userId = userId;
        this.postId = postId;
    }
}
