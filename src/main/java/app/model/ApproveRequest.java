/*
 * Immutable wrapper for one boolean sent under the JSON key "approved". It has value-based equals
 * and hashCode, and its toString is built through Helpers.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;

public final class ApproveRequest {
    @SerializedName("approved")
    private final boolean approved;

    public ApproveRequest(boolean approved) {
        this.approved = approved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ApproveRequest) && this.approved == ((ApproveRequest) obj).approved;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, which stays consistent with equals because
        // equals compares only the flag.
        boolean approved = this.approved;
        if (approved) {
            return 1;
        }
        return approved ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("ApproveRequest(approved=");
        return Helpers.appendFlagAndClose(builder, this.approved, ')');
    }
}
