/*
 * Immutable request that names a from value, a to value and a type, each checked for null in the
 * constructor. Gson writes the type field under the JSON key "as" rather than its Java name.
 * equals and hashCode cover all three fields.
 */
package app.model;

import static app.util.Helpers.appendAndClose;
import static app.util.Helpers.combineHash;
import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.google.gson.annotations.SerializedName;

public final class ConnectRequest {
    @SerializedName("from")
    private final String from;
    @SerializedName("to")
    private final String to;
    /**
     * The JSON key is "as", not "type", so Gson reads and writes this field only under "as".
     */
    @SerializedName("as")
    private final String type;

    public ConnectRequest(String from, String to, String type) {
        checkNotNullParameter(from, "from");
        checkNotNullParameter(to, "to");
        checkNotNullParameter(type, "type");
        this.from = from;
        this.to = to;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectRequest)) return false;
        ConnectRequest other = (ConnectRequest) o;
        if (!areEqual(this.from, other.from)) return false;
        if (!areEqual(this.to, other.to)) return false;
        if (!areEqual(this.type, other.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is from's hash times 31, with to mixed in by combineHash and type's hash added
        // last.
        int hash = this.from.hashCode() * 31;
        hash = combineHash(this.to, hash, 31);
        return this.type.hashCode() + hash;
    }

    @Override
    public String toString() {
        return appendAndClose(newBuilder("ConnectRequest(from=").append(this.from).append(", to=").append(this.to)
                .append(", type="), this.type, ')');
    }
}
