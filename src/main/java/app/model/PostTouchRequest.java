/*
 * Immutable value object with thirteen nullable fields, twelve strings and a Boolean, each mapped
 * by Gson to a JSON key. Values enter through three routes: the full constructor, the mask
 * constructor that replaces chosen parameters with null, or copy, which takes chosen values from
 * an existing instance and the rest from its arguments. Every route ends in the thirteen-argument
 * constructor. equals, hashCode and toString cover all thirteen fields in declaration order, so
 * equal instances hash equally.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PostTouchRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("comments")
    private final String comments;
    /**
     * Several keys are spelled differently from their fields: publishTo is "publishto", isDeduct
     * is "deduct", imageUrl is "imageurl" and emailId is "emailid". The annotation value, not the
     * field name, fixes the JSON.
     */
    @SerializedName("publishto")
    private final String publishTo;
    @SerializedName("category")
    private final String category;
    /**
     * touchEmailId, touchId and touchUserId are separate from emailId and userId, with their own
     * keys. equals and hashCode treat each of these fields independently.
     */
    @SerializedName("touchEmailId")
    private final String touchEmailId;
    @SerializedName("touchId")
    private final String touchId;
    @SerializedName("touchUserId")
    private final String touchUserId;
    /**
     * A boxed Boolean allows three states: true, false and null. Boolean.hashCode gives 1231 for
     * true and 1237 for false, and hashCode counts null as 0.
     */
    @SerializedName("deduct")
    private final Boolean isDeduct;
    @SerializedName("imageurl")
    private final String imageUrl;
    @SerializedName("name")
    private final String name;
    @SerializedName("emailid")
    private final String emailId;
    @SerializedName("userId")
    private final String userId;
    /**
     * hash is the last field, so hashCode adds its hash without a final multiply by 31.
     */
    @SerializedName("hash")
    private final String hash;

    /**
     * Yields an instance with all thirteen fields null. It equals any other all-null instance, and
     * its hashCode is 0.
     */
    public PostTouchRequest() {
        // 8191 is 2^13 - 1, so all thirteen bits are set and every field is null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    /**
     * Assigns each argument unchecked, so null is accepted for every field.
     */
    public PostTouchRequest(String title, String comments, String publishTo,
            String category, String touchEmailId, String touchId,
            String touchUserId, Boolean isDeduct, String imageUrl, String name,
            String emailId, String userId, String hash) {
        this.title = title;
        this.comments = comments;
        this.publishTo = publishTo;
        this.category = category;
        this.touchEmailId = touchEmailId;
        this.touchId = touchId;
        this.touchUserId = touchUserId;
        this.isDeduct = isDeduct;
        this.imageUrl = imageUrl;
        this.name = name;
        this.emailId = emailId;
        this.userId = userId;
        this.hash = hash;
    }

    /**
     * Copies the request; every field whose bit is set in the mask is taken from the source.
     */
    public static PostTouchRequest copy(PostTouchRequest postTouchRequest, String title,
            String comments, String publishTo, String category, String touchEmailId, String touchId, String touchUserId, Boolean isDeduct, String imageUrl,
            String name, String emailId, String userId, String hash, int mask) {
        // Bits follow parameter order: 1 title, 2 comments, 4 publishTo, 8 category, 16
        // touchEmailId, 32 touchId, 64 touchUserId, 128 isDeduct, 256 imageUrl, 512 name, 1024
        // emailId, 2048 userId, 4096 hash. A set bit takes the source's value instead of the
        // argument. Example: mask 8191 - 128 = 8063 with an isDeduct argument of TRUE copies
        // everything from the source except isDeduct, which becomes TRUE.
        if ((mask & 1) != 0) {
            title = postTouchRequest.title;
        }
        if ((mask & 2) != 0) {
            comments = postTouchRequest.comments;
        }
        if ((mask & 4) != 0) {
            publishTo = postTouchRequest.publishTo;
        }
        if ((mask & 8) != 0) {
            category = postTouchRequest.category;
        }
        if ((mask & 16) != 0) {
            touchEmailId = postTouchRequest.touchEmailId;
        }
        if ((mask & 32) != 0) {
            touchId = postTouchRequest.touchId;
        }
        if ((mask & 64) != 0) {
            touchUserId = postTouchRequest.touchUserId;
        }
        if ((mask & 128) != 0) {
            isDeduct = postTouchRequest.isDeduct;
        }
        if ((mask & 256) != 0) {
            imageUrl = postTouchRequest.imageUrl;
        }
        if ((mask & 512) != 0) {
            name = postTouchRequest.name;
        }
        if ((mask & 1024) != 0) {
            emailId = postTouchRequest.emailId;
        }
        if ((mask & 2048) != 0) {
            userId = postTouchRequest.userId;
        }
        if ((mask & 4096) != 0) {
            hash = postTouchRequest.hash;
        }
        // This check sits after the reads. A null source therefore fails with NullPointerException
        // at the first read a set bit triggers, or here when the mask is 0.
        Objects.requireNonNull(postTouchRequest);
        // Passes the chosen references straight to the full constructor, with no validation.
        return new PostTouchRequest(title, comments, publishTo, category, touchEmailId, touchId, touchUserId, isDeduct, imageUrl, name, emailId, userId, hash);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PostTouchRequest)) {
                return false;
            }
            PostTouchRequest postTouchRequest = (PostTouchRequest) obj;
            // Intrinsics.areEqual is null-safe: two nulls match, and otherwise equals on the first
            // value decides. A null isDeduct therefore differs from FALSE, and evaluation stops at
            // the first field that differs.
            if (!Intrinsics.areEqual(this.title, postTouchRequest.title)
                    || !Intrinsics.areEqual(this.comments, postTouchRequest.comments)
                    || !Intrinsics.areEqual(this.publishTo, postTouchRequest.publishTo)
                    || !Intrinsics.areEqual(this.category, postTouchRequest.category)
                    || !Intrinsics.areEqual(this.touchEmailId, postTouchRequest.touchEmailId)
                    || !Intrinsics.areEqual(this.touchId, postTouchRequest.touchId)
                    || !Intrinsics.areEqual(this.touchUserId, postTouchRequest.touchUserId)
                    || !Intrinsics.areEqual(this.isDeduct, postTouchRequest.isDeduct)
                    || !Intrinsics.areEqual(this.imageUrl, postTouchRequest.imageUrl)
                    || !Intrinsics.areEqual(this.name, postTouchRequest.name)
                    || !Intrinsics.areEqual(this.emailId, postTouchRequest.emailId)
                    || !Intrinsics.areEqual(this.userId, postTouchRequest.userId)
                    || !Intrinsics.areEqual(this.hash, postTouchRequest.hash)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as h = (h + fieldHash) * 31 in declaration order, using 0 for null,
        // then adds the hash field's own hash without a multiply. Example: with only hash "a" set,
        // the result is 97; with only userId "a" set, it is 97 * 31 = 3007.
        String title = this.title;
        int lastHash = 0;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String comments = this.comments;
        int hashCode2 = (hashCode + (comments == null ? 0 : comments.hashCode())) * 31;
        String publishTo = this.publishTo;
        int hashCode3 = (hashCode2 + (publishTo == null ? 0 : publishTo.hashCode())) * 31;
        String category = this.category;
        int hashCode4 = (hashCode3 + (category == null ? 0 : category.hashCode())) * 31;
        String touchEmailId = this.touchEmailId;
        int hashCode5 = (hashCode4 + (touchEmailId == null ? 0 : touchEmailId.hashCode())) * 31;
        String touchId = this.touchId;
        int hashCode6 = (hashCode5 + (touchId == null ? 0 : touchId.hashCode())) * 31;
        String touchUserId = this.touchUserId;
        int hashCode7 = (hashCode6 + (touchUserId == null ? 0 : touchUserId.hashCode())) * 31;
        Boolean isDeduct = this.isDeduct;
        int hashCode8 = (hashCode7 + (isDeduct == null ? 0 : isDeduct.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode9 = (hashCode8 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String name = this.name;
        int hashCode10 = (hashCode9 + (name == null ? 0 : name.hashCode())) * 31;
        String emailId = this.emailId;
        int hashCode11 = (hashCode10 + (emailId == null ? 0 : emailId.hashCode())) * 31;
        String userId = this.userId;
        int hashCode12 = (hashCode11 + (userId == null ? 0 : userId.hashCode())) * 31;
        String hash = this.hash;
        if (hash != null) {
            lastHash = hash.hashCode();
        }
        return hashCode12 + lastHash;
    }

    @Override
    public String toString() {
        // Writes fields in declaration order under their Java names, so the Boolean appears as
        // "isDeduct=" rather than "deduct=". A null field is written as null.
        StringBuilder builder = Helpers.newBuilder("PostTouchRequest(title=");
        builder.append(this.title);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", publishTo=");
        builder.append(this.publishTo);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", touchEmailId=");
        builder.append(this.touchEmailId);
        builder.append(", touchId=");
        builder.append(this.touchId);
        builder.append(", touchUserId=");
        builder.append(this.touchUserId);
        builder.append(", isDeduct=");
        builder.append(this.isDeduct);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", emailId=");
        builder.append(this.emailId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", hash=");
        builder.append(this.hash);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Default-argument constructor; a field is carried over when its mask bit is clear and
     * defaults to null when it is set.
     */
    public PostTouchRequest(String title, String comments, String publishTo, String category, String touchEmailId, String touchId, String touchUserId, Boolean isDeduct, String imageUrl, String name, String emailId, String userId, String hash, int mask) {
        // The bits follow the parameter order, e.g. 32 for touchId, 128 for isDeduct and 2048 for
        // userId. For example, with mask 8191 - 2048 = 6143, only userId survives.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : comments, (mask & 4) != 0 ? null : publishTo, (mask & 8) != 0 ? null : category,
                (mask & 16) != 0 ? null : touchEmailId, (mask & 32) != 0 ? null : touchId, (mask & 64) != 0 ? null : touchUserId, (mask & 128) != 0 ? null : isDeduct,
                (mask & 256) != 0 ? null : imageUrl, (mask & 512) != 0 ? null : name, (mask & 1024) != 0 ? null : emailId,
                (mask & 2048) == 0 ? userId : null, (mask & 4096) != 0 ? null : hash);
    }
}
