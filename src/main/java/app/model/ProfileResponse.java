/*
 * Receives profile counts and two string fields from JSON through Gson, which fills the private
 * fields by the key named on each one. Getters expose the fields read-only. equals, hashCode and
 * toString all cover the same six fields, so two responses with identical strings and counts
 * compare equal and hash equal.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponse {
    
    /**
     * follower and friend are strings, unlike the plural fields, which are long counts; a key
     * missing from the JSON leaves a string null and a count 0.
     */
    @SerializedName("follower")
    private String follower;
    
    @SerializedName("followers")
    private long followers;
    
    @SerializedName("following")
    private long following;
    
    @SerializedName("friend")
    private String friend;
    
    @SerializedName("friends")
    private long friends;
    
    @SerializedName("posts")
    private long posts;
    
    public final String getFollower() {
        return follower;
    }
    
    public final long getFollowers() {
        return followers;
    }
    
    public final long getFollowing() {
        return following;
    }
    
    public final String getFriend() {
        return friend;
    }
    
    public final long getFriends() {
        return friends;
    }
    
    public final long getPosts() {
        return posts;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) o;
        if (!Intrinsics.areEqual(this.follower, profileResponse.follower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friend, profileResponse.friend)) {
            return false;
        }
        if (this.followers != profileResponse.followers) {
            return false;
        }
        if (this.following != profileResponse.following) {
            return false;
        }
        if (this.friends != profileResponse.friends) {
            return false;
        }
        return this.posts == profileResponse.posts;
    }
    
    @Override
    public int hashCode() {
        // As in equals, a follower or friend absent from the JSON (null) is allowed; it hashes as 0.
        int followerHash = (this.follower == null ? 0 : this.follower.hashCode()) * 31;
        // Each step adds one field's hash to the running value and multiplies by 31 before the
        // next field. The order is follower, friend, then the four counts, the same order equals
        // uses.
        int friendHash = (followerHash + (this.friend == null ? 0 : this.friend.hashCode())) * 31;
        // Long.hashCode folds the high 32 bits into the low ones, so a small non-negative count
        // hashes to itself. For example, follower and friend null with followers 2, following 3,
        // friends 0 and posts 1 gives 2, then 65, then 2015, then 62466.
        int followersHash = Long.hashCode(this.followers) + friendHash;
        int followingHash = Long.hashCode(this.following) + followersHash * 31;
        int friendsHash = Long.hashCode(this.friends) + followingHash * 31;
        return Long.hashCode(this.posts) + friendsHash * 31;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("ProfileResponse(follower=");
        builder.append(this.follower);
        builder.append(", friend=");
        builder.append(this.friend);
        builder.append(", followers=");
        builder.append(this.followers);
        builder.append(", following=");
        builder.append(this.following);
        builder.append(", friends=");
        builder.append(this.friends);
        builder.append(", posts=");
        builder.append(this.posts);
        builder.append(")");
        return builder.toString();
    }
}
