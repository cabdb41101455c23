/*
 * Request holding an optional otherUserId, serialized under the same key. Unlike the other request
 * types it accepts null, and equals and hashCode handle a null id.
 */
package app.model;

import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.google.gson.annotations.SerializedName;

public final class RelationRequest {
    @SerializedName("otherUserId")
    private String otherUserId;

    /**
     * The no-argument constructor leaves otherUserId null, which equals and hashCode both accept.
     */
    public RelationRequest() {
        this.otherUserId = null;
    }

    public RelationRequest(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelationRequest)) return false;
        RelationRequest other = (RelationRequest) o;
        if (!areEqual(this.otherUserId, other.otherUserId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals, because areEqual treats two nulls as equal.
        String value = this.otherUserId;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return newBuilder("RelationRequest(otherUserId=").append(this.otherUserId).append(')').toString();
    }
}
