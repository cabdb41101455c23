/*
 * Immutable record of a link between a from and a to value, with its own id, group, status,
 * created and updated stamps and an embedded TimelineUser, read from JSON whose id key is "_id".
 * All eight fields are non-null, checked in the constructor. copy builds a variant by taking each
 * field either from a source instance or from an argument, chosen by a bit mask. equals, hashCode
 * and toString cover all eight fields, so a copy with mask 0xFF equals its source.
 */
package app.model;

import static app.util.Helpers.combineHash;
import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Connection {
    @SerializedName("_id")
    private final String id;
    @SerializedName("from")
    private final String from;
    @SerializedName("to")
    private final String to;
    @SerializedName("group")
    private final String group;
    @SerializedName("status")
    private final String status;
    @SerializedName("createdOn")
    private final String createdOn;
    @SerializedName("updatedOn")
    private final String updatedOn;
    @SerializedName("user")
    private final TimelineUser user;

    // Fields whose bit is set in mask are taken from source, the others from the arguments.
    public static Connection copy(Connection source, String newId, String newFrom, String newTo, String newGroup,
            String newStatus, String newCreatedOn, String newUpdatedOn, TimelineUser newUser, int mask) {
        // user starts as the argument and is replaced only when bit 0x80 is set. The other seven
        // fields choose between source and argument through explicit if/else on bits 1 through
        // 0x40.
        TimelineUser user = newUser;
        String id;
        // Example: mask 0x7E sets every bit except 1 and 0x80, so all fields come from source
        // except id and user, which come from newId and newUser; with mask 0 every field comes
        // from the arguments.
        if ((mask & 1) != 0) {
            id = source.id;
        } else {
            id = newId;
        }
        String from;
        if ((mask & 2) != 0) {
            from = source.from;
        } else {
            from = newFrom;
        }
        String to;
        if ((mask & 4) != 0) {
            to = source.to;
        } else {
            to = newTo;
        }
        String group;
        if ((mask & 8) != 0) {
            group = source.group;
        } else {
            group = newGroup;
        }
        String status;
        if ((mask & 0x10) != 0) {
            status = source.status;
        } else {
            status = newStatus;
        }
        String createdOn;
        if ((mask & 0x20) != 0) {
            createdOn = source.createdOn;
        } else {
            createdOn = newCreatedOn;
        }
        String updatedOn;
        if ((mask & 0x40) != 0) {
            updatedOn = source.updatedOn;
        } else {
            updatedOn = newUpdatedOn;
        }
        if ((mask & 0x80) != 0) {
            user = source.user;
        }
        // Any set bit has already read a field of source by this point, so with a null source and
        // a nonzero mask the NullPointerException comes from that read; with mask 0 it comes from
        // this call.
        Objects.requireNonNull(source);
        // Every field is checked for null here before the new object is built.
        checkNotNullParameter(id, "id");
        checkNotNullParameter(from, "from");
        checkNotNullParameter(to, "to");
        checkNotNullParameter(group, "group");
        checkNotNullParameter(status, "status");
        checkNotNullParameter(createdOn, "createdOn");
        checkNotNullParameter(updatedOn, "updatedOn");
        checkNotNullParameter(user, "user");
        // The constructor repeats these null checks, so the result keeps the same non-null
        // invariant as every other instance.
        return new Connection(id, from, to, group, status, createdOn, updatedOn, user);
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final TimelineUser getUser() {
        return this.user;
    }

    /**
     * A null in any of the eight arguments throws before any field is assigned, so hashCode can
     * dereference every field.
     */
    public Connection(String id, String from, String to, String group, String status, String createdOn, String updatedOn, TimelineUser user) {
        checkNotNullParameter(id, "id");
        checkNotNullParameter(from, "from");
        checkNotNullParameter(to, "to");
        checkNotNullParameter(group, "group");
        checkNotNullParameter(status, "status");
        checkNotNullParameter(createdOn, "createdOn");
        checkNotNullParameter(updatedOn, "updatedOn");
        checkNotNullParameter(user, "user");
        this.id = id;
        this.from = from;
        this.to = to;
        this.group = group;
        this.status = status;
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared one by one through areEqual, and user is compared with
        // TimelineUser's own equals.
        if (this == o) return true;
        if (!(o instanceof Connection)) return false;
        Connection other = (Connection) o;
        if (!areEqual(this.id, other.id)) return false;
        if (!areEqual(this.from, other.from)) return false;
        if (!areEqual(this.to, other.to)) return false;
        if (!areEqual(this.group, other.group)) return false;
        if (!areEqual(this.status, other.status)) return false;
        if (!areEqual(this.createdOn, other.createdOn)) return false;
        if (!areEqual(this.updatedOn, other.updatedOn)) return false;
        if (!areEqual(this.user, other.user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is id's hash times 31, then from through updatedOn mixed in by combineHash in
        // declaration order, then user's hash added. Reordering the fields changes every hash.
        int hash = this.id.hashCode() * 31;
        hash = combineHash(this.from, hash, 31);
        hash = combineHash(this.to, hash, 31);
        hash = combineHash(this.group, hash, 31);
        hash = combineHash(this.status, hash, 31);
        hash = combineHash(this.createdOn, hash, 31);
        hash = combineHash(this.updatedOn, hash, 31);
        return this.user.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The id is labelled by its field name here, not by its "_id" JSON key.
        return newBuilder("Connection(id=").append(this.id).append(", from=").append(this.from).append(", to=").append(this.to)
                .append(", group=").append(this.group).append(", status=").append(this.status).append(", createdOn=")
                .append(this.createdOn).append(", updatedOn=").append(this.updatedOn).append(", user=").append(this.user).append(')')
                .toString();
    }
}
