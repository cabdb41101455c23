/*
 * Request body naming another user to check, which Gson writes under the JSON key "userToVerify"
 * instead of the field name. equals and hashCode depend only on that id. Two requests for the same
 * user are therefore equal, and a null id hashes to 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PeekRequest {

    @SerializedName("userToVerify")
    private String otherUserId;

    public PeekRequest(final String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public PeekRequest() {
        // The no-argument form leaves the id null, and such a request still equals any other
        // request with a null id.
        this(null);
    }

    @Override
    public String toString() {
        return new StringBuilder("PeekRequest(otherUserId=").append(otherUserId).append(')').toString();
    }

    public int hashCode() {
        return otherUserId == null ? 0 : otherUserId.hashCode();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeekRequest)) {
            return false;
        }
        final PeekRequest request = (PeekRequest) other;
        if (!Intrinsics.areEqual(otherUserId, request.otherUserId)) {
            return false;
        }
        return true;
    }

}
