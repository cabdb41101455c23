/*
 * Immutable value holding a status, a Timeline post and a double reward, with value-based equals,
 * hashCode and toString. Only reward has a getter. status and post are initialized to null and are
 * read only by the value methods.
 */
package app.model;

import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class PostTimelineResponse {

    private final String status = null;

    private final Timeline post = null;

    private final double reward;

    public PostTimelineResponse() {
        this.reward = 0.0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PostTimelineResponse)) {
                return false;
            }
            PostTimelineResponse postTimelineResponse = (PostTimelineResponse) obj;
            // reward is boxed, so Double.equals decides rather than ==. Two NaN rewards therefore
            // compare equal, while 0.0 and -0.0 do not.
            if (!Intrinsics.areEqual(this.status, postTimelineResponse.status)
                    || !Intrinsics.areEqual(this.post, postTimelineResponse.post)
                    || !Intrinsics.areEqual((Object) Double.valueOf(this.reward),
                            (Object) Double.valueOf(postTimelineResponse.reward))) {
                return false;
            }
        }
        return true;
    }

    public final double getReward() {
        return this.reward;
    }

    @Override
    public int hashCode() {
        int statusHash;
        String status = this.status;
        int postHash = 0;
        if (status == null) {
            statusHash = 0;
        } else {
            statusHash = status.hashCode();
        }
        int withStatus = statusHash * 31;
        Timeline post = this.post;
        if (post != null) {
            postHash = post.hashCode();
        }
        // Computes (statusHash * 31 + postHash) * 31 + Double.hashCode(reward), using 0 for a null
        // status or post. A new instance, with both nulls and reward 0.0, hashes to 0.
        return Double.hashCode(this.reward) + ((withStatus + postHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("PostTimelineResponse(status=");
        builder.append(this.status);
        builder.append(", post=");
        builder.append(this.post);
        builder.append(", reward=");
        builder.append(this.reward);
        builder.append(')');
        return builder.toString();
    }
}
