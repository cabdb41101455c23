/*
 * Mutable state of a scratch card: whether it has been scratched, the RewardCard it holds and a
 * nullable success flag. The four-argument constructor applies defaults chosen by mask bits. The
 * no-argument constructor passes mask 7, so every field starts at its default, and setters update
 * fields afterwards. equals and hashCode treat a null rewardCard or success as a value of its own.
 */
package app.model;

import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class ScratchCard {
    private boolean scratched;
    private RewardCard rewardCard;
    private Boolean success;

    // Default-argument constructor: a set bit gives the default, a clear bit keeps the argument.
    public ScratchCard(boolean scratched, RewardCard rewardCard, Boolean success, int mask) {
        // Bit 1 gives scratched false, bit 2 no reward card and bit 4 a null success.
        boolean initialScratched = (mask & 1) != 0 ? false : scratched;
        // Example: mask 4 keeps scratched and rewardCard from the arguments but forces success to
        // null.
        int rewardCardBit = mask & 2;
        int successBit = mask & 4;
        this.scratched = initialScratched;
        this.rewardCard = rewardCardBit != 0 ? null : rewardCard;
        this.success = successBit != 0 ? null : success;
    }

    public ScratchCard() {
        // Mask 7 sets bits 1, 2 and 4, so the arguments are ignored and the card starts
        // unscratched with a null rewardCard and a null success.
        this(false, null, null, 7);
    }

    public final RewardCard getRewardCard() {
        return this.rewardCard;
    }

    public final boolean getScratched() {
        return this.scratched;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setRewardCard(RewardCard rewardCard) {
        this.rewardCard = rewardCard;
    }

    public final void setScratched(boolean scratched) {
        this.scratched = scratched;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScratchCard)) return false;
        ScratchCard other = (ScratchCard) o;
        if (this.scratched != other.scratched) return false;
        if (!areEqual(this.rewardCard, other.rewardCard)) return false;
        if (!areEqual(this.success, other.success)) return false;
        return true;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public int hashCode() {
        int flag = this.scratched ? 1 : 0;
        // Example: with scratched true, no card and success false, the hash is ((1 * 31) + 0) * 31
        // + Boolean.FALSE.hashCode(), which is 961 + 1237 = 2198.
        int hash = flag != 0 ? 1 : flag;
        hash *= 31;
        RewardCard card = this.rewardCard;
        int successHash = 0;
        int cardHash;
        if (card != null) {
            cardHash = card.hashCode();
        } else {
            cardHash = 0;
        }

        hash = (hash + cardHash) * 31;
        Boolean successValue = this.success;
        if (successValue != null) {
            successHash = successValue.hashCode();
        }

        return hash + successHash;
    }

    @Override
    public String toString() {
        return newBuilder("ScratchCard(scratched=").append(this.scratched).append(", rewardCard=").append(this.rewardCard)
                .append(", success=").append(this.success).append(')').toString();
    }
}
