package app.model;

import app.util.TextBuilder;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson body for a touch action on a post. The flag is serialized under the key "deduct", and like
 * every other field it may be null.
 */
public final class PostTouchRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("comments")
    private final String comments;
    @SerializedName("publishto")
    private final String publishTo;
    @SerializedName("category")
    private final String category;
    @SerializedName("touchEmailId")
    private final String touchEmailId;
    @SerializedName("touchId")
    private final String touchId;
    @SerializedName("touchUserId")
    private final String touchUserId;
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
    @SerializedName("hash")
    private final String hash;

    public PostTouchRequest() {
        // 8191 is 2^13 - 1, so all thirteen bits are set and every field is null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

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
    public static PostTouchRequest copy$default(PostTouchRequest postTouchRequest, String str,
            String str2, String str3, String str4, String str5, String str6, String str7, Boolean bool, String str8,
            String str9, String str10, String str11, String str12, int i) {
        // The mask bit layout follows the parameter order, from title at 1 up to hash at 4096.
        // isDeduct is bit 128.
        if ((i & 1) != 0) {
            str = postTouchRequest.title;
        }
        if ((i & 2) != 0) {
            str2 = postTouchRequest.comments;
        }
        if ((i & 4) != 0) {
            str3 = postTouchRequest.publishTo;
        }
        if ((i & 8) != 0) {
            str4 = postTouchRequest.category;
        }
        if ((i & 16) != 0) {
            str5 = postTouchRequest.touchEmailId;
        }
        if ((i & 32) != 0) {
            str6 = postTouchRequest.touchId;
        }
        if ((i & 64) != 0) {
            str7 = postTouchRequest.touchUserId;
        }
        if ((i & 128) != 0) {
            bool = postTouchRequest.isDeduct;
        }
        if ((i & 256) != 0) {
            str8 = postTouchRequest.imageUrl;
        }
        if ((i & 512) != 0) {
            str9 = postTouchRequest.name;
        }
        if ((i & 1024) != 0) {
            str10 = postTouchRequest.emailId;
        }
        if ((i & 2048) != 0) {
            str11 = postTouchRequest.userId;
        }
        if ((i & 4096) != 0) {
            str12 = postTouchRequest.hash;
        }
        // This check runs after the source's fields have already been read, whenever any mask bit
        // was set.
        Objects.requireNonNull(postTouchRequest);
        return new PostTouchRequest(str, str2, str3, str4, str5, str6, str7, bool, str8, str9, str10, str11, str12);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PostTouchRequest)) {
                return false;
            }
            PostTouchRequest postTouchRequest = (PostTouchRequest) obj;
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

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.comments;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.publishTo;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.category;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.touchEmailId;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.touchId;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.touchUserId;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool = this.isDeduct;
        int hashCode8 = (hashCode7 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str8 = this.imageUrl;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.name;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.emailId;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.userId;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.hash;
        // hash is the last field, so it is added without a further multiply by 31.
        if (str12 != null) {
            i = str12.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.newBuilder("PostTouchRequest(title=");
        builder.append(this.title);
        builder.append(", comments=");
        builder.append((Object) this.comments);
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
        builder.append((Object) this.imageUrl);
        builder.append(", name=");
        builder.append((Object) this.name);
        builder.append(", emailId=");
        builder.append((Object) this.emailId);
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
    public PostTouchRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, Boolean bool, String str8, String str9, String str10, String str11, String str12, int i) {
        // The bits follow the parameter order, e.g. 32 for touchId, 128 for isDeduct and 2048 for
        // userId. For example, with mask 8191 - 2048 = 6143, only userId survives.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4,
                (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : bool,
                (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : str10,
                (i & 2048) == 0 ? str11 : null, (i & 4096) != 0 ? null : str12);
    }
}
