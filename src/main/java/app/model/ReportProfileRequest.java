/*
 * Immutable report that carries a reporter id, a reason and a description. Its fields have no
 * @SerializedName, so a default Gson would use the Java field names as keys. The constructor
 * rejects nulls, and equals, hashCode and toString cover all three fields.
 */
package app.model;

import static app.util.Helpers.appendAndClose;
import static app.util.Helpers.combineHash;
import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class ReportProfileRequest {
    private final String reporterId;
    private final String reason;
    private final String description;

    public ReportProfileRequest(String reporterId, String reason, String description) {
        checkNotNullParameter(reporterId, "reporterId");
        checkNotNullParameter(reason, "reason");
        checkNotNullParameter(description, "description");
        this.reporterId = reporterId;
        this.reason = reason;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportProfileRequest)) return false;
        ReportProfileRequest other = (ReportProfileRequest) o;
        if (!areEqual(this.reporterId, other.reporterId)) return false;
        if (!areEqual(this.reason, other.reason)) return false;
        if (!areEqual(this.description, other.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is reporterId's hash times 31, with reason mixed in by combineHash and
        // description's hash added last. This is the same scheme as ConnectRequest, so the two
        // hash alike for the same three strings, while equals still tells them apart by type.
        int hash = this.reporterId.hashCode() * 31;
        hash = combineHash(this.reason, hash, 31);
        return this.description.hashCode() + hash;
    }

    @Override
    public String toString() {
        return appendAndClose(newBuilder("ReportProfileRequest(reporterId=").append(this.reporterId).append(", reason=")
                .append(this.reason).append(", description="), this.description, ')');
    }
}
