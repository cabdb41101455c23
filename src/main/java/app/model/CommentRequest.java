/*
 * Immutable request body that pairs a user id, comment text, comment id and language, serialized
 * by Gson under keys equal to the field names. The constructor rejects every null argument, which
 * lets hashCode call hashCode on each field without a guard. equals and hashCode both cover all
 * four fields, so two requests built from the same strings compare equal and hash alike.
 */
package app.model;

import static app.util.Helpers.appendAndClose;
import static app.util.Helpers.combineHash;
import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.google.gson.annotations.SerializedName;

public final class CommentRequest {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("commentId")
    private final String commentId;
    @SerializedName("language")
    private final String language;

    /**
     * Kotlin's checkNotNullParameter throws on a null argument before any field is assigned, so a
     * constructed instance never holds a null field.
     */
    public CommentRequest(String userId, String comment, String commentId, String language) {
        checkNotNullParameter(userId, "userId");
        checkNotNullParameter(comment, "comment");
        checkNotNullParameter(commentId, "commentId");
        checkNotNullParameter(language, "language");
        this.userId = userId;
        this.comment = comment;
        this.commentId = commentId;
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentRequest)) return false;
        CommentRequest other = (CommentRequest) o;
        if (!areEqual(this.userId, other.userId)) return false;
        if (!areEqual(this.comment, other.comment)) return false;
        if (!areEqual(this.commentId, other.commentId)) return false;
        if (!areEqual(this.language, other.language)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from userId's hash times 31. combineHash then mixes in comment and
        // commentId with multiplier 31, and language's hash is added last without a further
        // multiply.
        int hash = this.userId.hashCode() * 31;
        hash = combineHash(this.comment, hash, 31);
        hash = combineHash(this.commentId, hash, 31);
        return this.language.hashCode() + hash;
    }

    @Override
    public String toString() {
        return appendAndClose(newBuilder("CommentRequest(userId=").append(this.userId).append(", comment=").append(this.comment)
                .append(", commentId=").append(this.commentId).append(", language="), this.language, ')');
    }
}
