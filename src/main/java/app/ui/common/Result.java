/*
 * Two-case result type: Success carries non-null data, and Failure carries an optional reason
 * string. Both cases compare, hash and print by their single field, so two Failures with the same
 * reason, or with null reasons, are equal.
 */
package app.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {

    public Result() {
        super();
    }



    /**
     * Constructor that both cases call with super(null); the marker argument is ignored.
     */
    public Result(DefaultConstructorMarker marker) {
    }

    public static final class Failure<T> extends Result<T> {
        public final String reason;

        public Failure() {
            // Mask bit 1 leaves reason null.
            this((String)null, 1);
        }

        public Failure(String reason) {
            super(null);
            this.reason = reason;
        }

        // Default-argument constructor; bit 1 of mask leaves the failure without a reason.
        public Failure(String reason, int mask) {
            // Example: Failure("timeout", 0) keeps "timeout", while Failure("timeout", 1) gives
            // reason null.
            this((mask & 1) != 0 ? null : reason);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result.Failure)) {
                return false;
            } else {
                Result.Failure failure = (Result.Failure)other;
                return Intrinsics.areEqual(this.reason, failure.reason);
            }
        }

        public int hashCode() {
            String reason = this.reason;
            int hash;
            // A null reason hashes to 0, which matches equals treating two null reasons as equal.
            if (reason != null) {
                hash = reason.hashCode();
            } else {
                hash = 0;
            }

            return hash;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Failure(reason=");
            builder.append(this.reason);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            super(null);
            // Null data throws here through Kotlin's parameter check, so equals, hashCode and
            // toString use data without a null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result.Success)) {
                return false;
            } else {
                Result.Success success = (Result.Success)other;
                return Intrinsics.areEqual(this.data, success.data);
            }
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Success(data=");
            builder.append(this.data);
            builder.append(')');
            return builder.toString();
        }
    }
}
