/*
 * Immutable request body with a single accepted flag, which Gson writes under the key "accepted".
 */
package app.model;

import static app.util.Helpers.appendFlagAndClose;
import static app.util.Helpers.newBuilder;

import com.google.gson.annotations.SerializedName;

public final class RespondToConnectRequest {
    @SerializedName("accepted")
    private final boolean accepted;

    public RespondToConnectRequest(boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RespondToConnectRequest)) return false;
        RespondToConnectRequest other = (RespondToConnectRequest) o;
        return this.accepted == other.accepted;
    }

    @Override
    public int hashCode() {
        // true maps to 1 and false to 0. The second step returns the same value, so cards with
        // equal flags hash equal, as equals requires.
        int value = this.accepted ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public String toString() {
        return appendFlagAndClose(newBuilder("RespondToConnectRequest(accepted="), this.accepted, ')');
    }
}
