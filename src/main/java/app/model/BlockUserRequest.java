/*
 * Holds one non-null blockerId and gives the class value equality: equals and hashCode both depend
 * only on that string, and toString builds its text through Helpers from the class-and-field
 * prefix.
 */
package app.model;

import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class BlockUserRequest {
    private final String blockerId;

    public BlockUserRequest(String blockerId) {
        // Throws at construction when blockerId is null, which is why hashCode can call
        // blockerId.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(blockerId, "blockerId");
        this.blockerId = blockerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockUserRequest)) {
            return false;
        }
        BlockUserRequest blockUserRequest = (BlockUserRequest) o;
        if (!Intrinsics.areEqual(this.blockerId, blockUserRequest.blockerId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.blockerId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("BlockUserRequest(blockerId=");
        return Helpers.appendAndClose(builder, this.blockerId, ')');
    }
}
