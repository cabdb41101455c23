/*
 * Carries a status string and a reward amount. Only reward has a getter; status is read only by
 * equals, hashCode and toString.
 */
package app.model;

import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class ReactResponse {
    private final String status;
    private final double reward;

    public ReactResponse() {
        // The no-argument form yields a null status and a 0.0 reward, and with both of those
        // hashCode returns 0.
        this(null, 0.0d);
    }

    public ReactResponse(String status, double reward) {
        this.status = status;
        this.reward = reward;
    }

    public final double getReward() {
        return this.reward;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactResponse)) {
            return false;
        }
        ReactResponse reactResponse = (ReactResponse) o;
        if (!Intrinsics.areEqual(this.status, reactResponse.status)) {
            return false;
        }
        // Boxing both rewards sends the comparison through Double.equals, which treats NaN as
        // equal to NaN but 0.0 and -0.0 as different, matching Double.hashCode below.
        if (!Intrinsics.areEqual((Object) this.reward, (Object) reactResponse.reward)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        return Double.hashCode(this.reward) + ((status == null ? 0 : status.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("ReactResponse(status=");
        builder.append(this.status);
        builder.append(", reward=");
        builder.append(this.reward);
        builder.append(")");
        return builder.toString();
    }
}
