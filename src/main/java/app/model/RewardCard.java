/*
 * Reward entry read from JSON, with "_id" as the key for id and an integer reward. It has no
 * declared constructor or setters, so fields come from deserialization or else stay at null and 0.
 */
package app.model;

import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.google.gson.annotations.SerializedName;

public final class RewardCard {
    @SerializedName("_id")
    private String id;
    @SerializedName("reward")
    private int reward;

    public final String getId() {
        return this.id;
    }

    public final int getReward() {
        return this.reward;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardCard)) return false;
        RewardCard other = (RewardCard) o;
        if (!areEqual(this.id, other.id)) return false;
        return this.reward == other.reward;
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0, as equals compares ids with areEqual, which
        // also matches two nulls.
        int idHash = this.id == null ? 0 : this.id.hashCode();
        // Example: a null id and a reward of 50 give 0 * 31 + 50 = 50.
        return (idHash * 31) + this.reward;
    }

    @Override
    public String toString() {
        return newBuilder("RewardCard(id=").append(this.id).append(", reward=").append(this.reward).append(')').toString();
    }
}
