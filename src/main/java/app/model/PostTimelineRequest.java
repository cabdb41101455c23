/*
 * Immutable value object with fifteen nullable fields, fourteen strings and a Long, each mapped by
 * Gson to a JSON key through its annotation. Instances come from three routes: the full
 * constructor, the mask constructor that replaces chosen parameters with null, or copy, which
 * takes chosen values from an existing instance and the rest from its arguments. Every route ends
 * in the fifteen-argument constructor. equals and hashCode use the same fifteen fields in
 * declaration order, so equal instances hash equally, and toString lists them under their Java
 * names.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PostTimelineRequest {
    /**
     * title is the first field, so in hashCode its hash is multiplied by 31 fourteen times before
     * the result is returned.
     */
    @SerializedName("title")
    private final String title;
    @SerializedName("comments")
    private final String comments;
    /**
     * Some keys are spelled differently from their fields: publishTo is sent as "publishto",
     * emailId as "emailid" and imageUrl as "imageurl". The annotation value, not the field name,
     * fixes the JSON, so renaming a field leaves the wire format as it is.
     */
    @SerializedName("publishto")
    private final String publishTo;
    @SerializedName("pollQuestion")
    private final String pollQuestion;
    @SerializedName("pollQuestOne")
    private final String pollQuestOne;
    @SerializedName("pollQuestTwo")
    private final String pollQuestTwo;
    @SerializedName("tags")
    private final String tags;
    @SerializedName("emailid")
    private final String emailId;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("name")
    private final String name;
    @SerializedName("category")
    private final String category;
    @SerializedName("source")
    private final String source;
    @SerializedName("hash")
    private final String hash;
    @SerializedName("imageurl")
    private final String imageUrl;
    /**
     * price is a boxed Long, so it can be null like the strings. In hashCode it uses
     * Long.hashCode, which for 5L is 5.
     */
    @SerializedName("price")
    private final Long price;

    /**
     * Yields an instance with all fifteen fields null. It equals any other all-null instance, and
     * its hashCode is 0.
     */
    public PostTimelineRequest() {
        // 32767 is 2^15 - 1, so all fifteen mask bits are set and every field ends up null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
    }

    /**
     * Stores each argument as given, with no null checks. The other two constructors and copy all
     * end here.
     */
    public PostTimelineRequest(String title, String comments, String publishTo,
            String pollQuestion, String pollQuestOne, String pollQuestTwo,
            String tags, String emailId, String userId,
            String name, String category, String source, String hash,
            String imageUrl, Long price) {
        this.title = title;
        this.comments = comments;
        this.publishTo = publishTo;
        this.pollQuestion = pollQuestion;
        this.pollQuestOne = pollQuestOne;
        this.pollQuestTwo = pollQuestTwo;
        this.tags = tags;
        this.emailId = emailId;
        this.userId = userId;
        this.name = name;
        this.category = category;
        this.source = source;
        this.hash = hash;
        this.imageUrl = imageUrl;
        this.price = price;
    }

    /**
     * Copies the request; every field whose bit is set in the mask is taken from the source.
     */
    public static PostTimelineRequest copy(PostTimelineRequest postTimelineRequest, String title,
            String comments, String publishTo, String pollQuestion, String pollQuestOne, String pollQuestTwo, String tags, String emailId, String userId,
            String name, String category, String source, String hash, String imageUrl, Long price, int mask) {
        // Each test checks one bit in parameter order, from 1 for title through 16384 for price. A
        // set bit replaces the argument with the source's value, the reverse of the mask
        // constructor, where a set bit means null. Example: a source titled "Old", a title
        // argument "New" and mask 32766 (every bit but 1) give a copy titled "New" with the other
        // fourteen values taken from the source.
        if ((mask & 1) != 0) {
            title = postTimelineRequest.title;
        }
        if ((mask & 2) != 0) {
            comments = postTimelineRequest.comments;
        }
        if ((mask & 4) != 0) {
            publishTo = postTimelineRequest.publishTo;
        }
        if ((mask & 8) != 0) {
            pollQuestion = postTimelineRequest.pollQuestion;
        }
        if ((mask & 16) != 0) {
            pollQuestOne = postTimelineRequest.pollQuestOne;
        }
        if ((mask & 32) != 0) {
            pollQuestTwo = postTimelineRequest.pollQuestTwo;
        }
        if ((mask & 64) != 0) {
            tags = postTimelineRequest.tags;
        }
        if ((mask & 128) != 0) {
            emailId = postTimelineRequest.emailId;
        }
        if ((mask & 256) != 0) {
            userId = postTimelineRequest.userId;
        }
        if ((mask & 512) != 0) {
            name = postTimelineRequest.name;
        }
        if ((mask & 1024) != 0) {
            category = postTimelineRequest.category;
        }
        if ((mask & 2048) != 0) {
            source = postTimelineRequest.source;
        }
        if ((mask & 4096) != 0) {
            hash = postTimelineRequest.hash;
        }
        if ((mask & 8192) != 0) {
            imageUrl = postTimelineRequest.imageUrl;
        }
        if ((mask & 16384) != 0) {
            price = postTimelineRequest.price;
        }
        // This check runs after the field reads. A null source therefore throws
        // NullPointerException at the first read a set bit triggers, or here when the mask is 0.
        Objects.requireNonNull(postTimelineRequest);
        return new PostTimelineRequest(title, comments, publishTo, pollQuestion, pollQuestOne, pollQuestTwo, tags, emailId, userId, name, category, source, hash,
                imageUrl, price);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PostTimelineRequest)) {
                return false;
            }
            PostTimelineRequest postTimelineRequest = (PostTimelineRequest) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value. So a null title matches only a null title, and a null price differs
            // from 0L. Evaluation stops at the first field that differs.
            if (!Intrinsics.areEqual(this.title, postTimelineRequest.title)
                    || !Intrinsics.areEqual(this.comments, postTimelineRequest.comments)
                    || !Intrinsics.areEqual(this.publishTo, postTimelineRequest.publishTo)
                    || !Intrinsics.areEqual(this.pollQuestion, postTimelineRequest.pollQuestion)
                    || !Intrinsics.areEqual(this.pollQuestOne, postTimelineRequest.pollQuestOne)
                    || !Intrinsics.areEqual(this.pollQuestTwo, postTimelineRequest.pollQuestTwo)
                    || !Intrinsics.areEqual(this.tags, postTimelineRequest.tags)
                    || !Intrinsics.areEqual(this.emailId, postTimelineRequest.emailId)
                    || !Intrinsics.areEqual(this.userId, postTimelineRequest.userId)
                    || !Intrinsics.areEqual(this.name, postTimelineRequest.name)
                    || !Intrinsics.areEqual(this.category, postTimelineRequest.category)
                    || !Intrinsics.areEqual(this.source, postTimelineRequest.source)
                    || !Intrinsics.areEqual(this.hash, postTimelineRequest.hash)
                    || !Intrinsics.areEqual(this.imageUrl, postTimelineRequest.imageUrl)
                    || !Intrinsics.areEqual(this.price, postTimelineRequest.price)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, using 0 for a null
        // field, then adds the price hash without a final multiply. Example: with only imageUrl
        // "a" set, the result is (0 + 97) * 31 = 3007; with only price 5L set, it is 5. Products
        // wrap around on int overflow.
        String title = this.title;
        int lastHash = 0;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String comments = this.comments;
        int hashCode2 = (hashCode + (comments == null ? 0 : comments.hashCode())) * 31;
        String publishTo = this.publishTo;
        int hashCode3 = (hashCode2 + (publishTo == null ? 0 : publishTo.hashCode())) * 31;
        String pollQuestion = this.pollQuestion;
        int hashCode4 = (hashCode3 + (pollQuestion == null ? 0 : pollQuestion.hashCode())) * 31;
        String pollQuestOne = this.pollQuestOne;
        int hashCode5 = (hashCode4 + (pollQuestOne == null ? 0 : pollQuestOne.hashCode())) * 31;
        String pollQuestTwo = this.pollQuestTwo;
        int hashCode6 = (hashCode5 + (pollQuestTwo == null ? 0 : pollQuestTwo.hashCode())) * 31;
        String tags = this.tags;
        int hashCode7 = (hashCode6 + (tags == null ? 0 : tags.hashCode())) * 31;
        String emailId = this.emailId;
        int hashCode8 = (hashCode7 + (emailId == null ? 0 : emailId.hashCode())) * 31;
        String userId = this.userId;
        int hashCode9 = (hashCode8 + (userId == null ? 0 : userId.hashCode())) * 31;
        String name = this.name;
        int hashCode10 = (hashCode9 + (name == null ? 0 : name.hashCode())) * 31;
        String category = this.category;
        int hashCode11 = (hashCode10 + (category == null ? 0 : category.hashCode())) * 31;
        String source = this.source;
        int hashCode12 = (hashCode11 + (source == null ? 0 : source.hashCode())) * 31;
        String hash = this.hash;
        int hashCode13 = (hashCode12 + (hash == null ? 0 : hash.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode14 = (hashCode13 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Long price = this.price;
        if (price != null) {
            lastHash = price.hashCode();
        }
        return hashCode14 + lastHash;
    }

    @Override
    public String toString() {
        // Labels use the Java field names rather than the JSON keys, so emailId appears as
        // "emailId=" and not "emailid=". StringBuilder.append writes a null field as the text
        // null.
        StringBuilder builder = Helpers.newBuilder("PostTimelineRequest(title=");
        builder.append(this.title);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", publishTo=");
        builder.append(this.publishTo);
        builder.append(", pollQuestion=");
        builder.append(this.pollQuestion);
        builder.append(", pollQuestOne=");
        builder.append(this.pollQuestOne);
        builder.append(", pollQuestTwo=");
        builder.append(this.pollQuestTwo);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", emailId=");
        builder.append(this.emailId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", hash=");
        builder.append(this.hash);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Default-argument constructor; a property whose mask bit is set defaults to null.
     */
    public PostTimelineRequest(String title, String comments, String publishTo, String pollQuestion, String pollQuestOne,
            String pollQuestTwo, String tags, String emailId, String userId, String name, String category, String source, String hash,
            String imageUrl, Long price, int mask) {
        // Bit values follow parameter order, from 1 for title to 16384 for price, and higher bits
        // are ignored. Example: mask 16383 sets all fourteen string bits, so only price is kept;
        // mask 0 keeps every argument.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : comments, (mask & 4) != 0 ? null : publishTo, (mask & 8) != 0 ? null : pollQuestion,
                (mask & 16) != 0 ? null : pollQuestOne, (mask & 32) != 0 ? null : pollQuestTwo, (mask & 64) != 0 ? null : tags, (mask & 128) != 0 ? null : emailId,
                (mask & 256) != 0 ? null : userId, (mask & 512) != 0 ? null : name, (mask & 1024) != 0 ? null : category,
                (mask & 2048) != 0 ? null : source, (mask & 4096) != 0 ? null : hash, (mask & 8192) != 0 ? null : imageUrl,
                (mask & 16384) != 0 ? null : price);
    }
}
