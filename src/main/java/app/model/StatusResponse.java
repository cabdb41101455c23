/*
 * Pairs a status and a message, neither allowed to be null, with defaults of ERROR and a generic
 * retry message. Instances come from the constructors or from Companion.fromJson, which parses
 * JSON with Gson and falls back to that same error pair when parsing throws. equals, hashCode and
 * toString cover both fields.
 */
package app.model;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.Reader;

public final class StatusResponse {

    private final String status;

    private final String message;

    public static final Companion Companion;

    // Bit 1 of mask selects the default status, bit 2 the default message.
    public StatusResponse(String status, String message, int mask) {
        super();
        if ((mask & 1) != 0) {
            status = "ERROR";
        }
        if ((mask & 2) != 0) {
            message = "Something Went Wrong. Please try again!";
        }
        // The checks run after the defaults, so a null whose mask bit is set is replaced first;
        // with mask 2 and a null message, the default message is used, while a null status still
        // throws.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
    }

    public StatusResponse() {
        // Mask 3 sets both bits, which gives status ERROR and the default message.
        this(null, null, 3);
    }

    /** The status with the default message. */
    public StatusResponse(String status) {
        this(status, null, 2);
    }

    /**
     * Unlike the mask constructor, this one supplies no defaults, so both arguments must be
     * non-null.
     */
    public StatusResponse(String status, String message) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof StatusResponse) {
            StatusResponse state = (StatusResponse) other;
            return Intrinsics.areEqual(this.status, state.status) && Intrinsics.areEqual(this.message, state.message);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.status.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "StatusResponse(status=" + this.status + ", message=" + this.message + ')';
    }

    static {
        // The single Companion instance is created at class initialization, so fromJson can be
        // called without any StatusResponse.
        Companion = new Companion(null);
    }

    public static final class Companion {

        /**
         * The marker is ignored and may be null.
         */
        public Companion(DefaultConstructorMarker marker) {
            super();
        }

        public final StatusResponse fromJson(Reader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            StatusResponse state;
            try {
                // Gson returns null for a reader already at end of input, and that null is passed
                // back as is.
                state = new Gson().fromJson(reader, StatusResponse.class);
            } catch (Exception exception) {
                // Any parsing exception, such as malformed JSON or a failed read, yields the
                // default error pair.
                state = new StatusResponse("ERROR", "Something Went Wrong. Please try again!");
            }
            return state;
        }
    }
}
