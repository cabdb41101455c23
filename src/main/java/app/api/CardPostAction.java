/*
 * Immutable value pairing a timeline card with an action string and an int position. It checks
 * both references for null on construction and gives field-wise equality, hashing and text form.
 */
package app.api;

import androidx.annotation.NonNull;

import app.model.Timeline;

public final class CardPostAction {
    //region properties.
    public final Timeline card;
    public final String action;
    public final int position;
    //endregion

    //region constructor.
    public CardPostAction(@NonNull Timeline card, @NonNull String action, int position) {
        // These explicit checks make the @NonNull contract hold at runtime, so equals and hashCode
        // can dereference card and action without null guards.
        if (card == null)
            throw new NullPointerException("card is marked non-null but is null");
        if (action == null)
            throw new NullPointerException("action is marked non-null but is null");
        this.card = card;
        this.action = action;
        this.position = position;
    }
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardPostAction)) return false;
        CardPostAction cardPostAction = (CardPostAction) o;
        // Fields are compared in the same order hashCode combines them, so equal objects always
        // produce equal hashes.
        if (!card.equals(cardPostAction.card)) return false;
        if (!action.equals(cardPostAction.action)) return false;
        return (position == cardPostAction.position);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over card, action and position, e.g. hashes c and a
        // with position 2 give 31*(31*c+a)+2.
        int result = card.hashCode();
        result = 31 * result + action.hashCode();
        result = 31 * result + position;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Post(card=");
        sb.append(card);
        sb.append(", action=");
        sb.append(action);
        sb.append(", position=");
        sb.append(position);
        sb.append(')');
        return sb.toString();
    }
}
