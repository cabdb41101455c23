package app.model;

import app.util.TextBuilder;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson request body for a timeline post. Every field is nullable, and the JSON keys differ from
 * some field names, for example "publishto" and "imageurl".
 */
public final class PostTimelineRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("comments")
    private final String comments;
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
     * Boxed so that the value can be null when a post has no price.
     */
    @SerializedName("price")
    private final Long price;

    public PostTimelineRequest() {
        // 32767 is 2^15 - 1, so all fifteen mask bits are set and every field ends up null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
    }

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
    public static PostTimelineRequest copy$default(PostTimelineRequest postTimelineRequest, String str,
            String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9,
            String str10, String str11, String str12, String str13, String str14, Long l, int i2) {
        // Bit n (1 << n) stands for the nth constructor parameter, from title at bit 0 to price at
        // bit 14. For example, a mask of 5 (1 | 4) keeps title and publishTo from the source and
        // takes the rest from the arguments.
        if ((i2 & 1) != 0) {
            str = postTimelineRequest.title;
        }
        if ((i2 & 2) != 0) {
            str2 = postTimelineRequest.comments;
        }
        if ((i2 & 4) != 0) {
            str3 = postTimelineRequest.publishTo;
        }
        if ((i2 & 8) != 0) {
            str4 = postTimelineRequest.pollQuestion;
        }
        if ((i2 & 16) != 0) {
            str5 = postTimelineRequest.pollQuestOne;
        }
        if ((i2 & 32) != 0) {
            str6 = postTimelineRequest.pollQuestTwo;
        }
        if ((i2 & 64) != 0) {
            str7 = postTimelineRequest.tags;
        }
        if ((i2 & 128) != 0) {
            str8 = postTimelineRequest.emailId;
        }
        if ((i2 & 256) != 0) {
            str9 = postTimelineRequest.userId;
        }
        if ((i2 & 512) != 0) {
            str10 = postTimelineRequest.name;
        }
        if ((i2 & 1024) != 0) {
            str11 = postTimelineRequest.category;
        }
        if ((i2 & 2048) != 0) {
            str12 = postTimelineRequest.source;
        }
        if ((i2 & 4096) != 0) {
            str13 = postTimelineRequest.hash;
        }
        if ((i2 & 8192) != 0) {
            str14 = postTimelineRequest.imageUrl;
        }
        if ((i2 & 16384) != 0) {
            l = postTimelineRequest.price;
        }
        // This runs only after the field reads above, so a null source with any mask bit set fails
        // on those reads first.
        Objects.requireNonNull(postTimelineRequest);
        return new PostTimelineRequest(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13,
                str14, l);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise every field is compared null-safely, and two
        // nulls count as equal.
        if (this != obj) {
            if (!(obj instanceof PostTimelineRequest)) {
                return false;
            }
            PostTimelineRequest postTimelineRequest = (PostTimelineRequest) obj;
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

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // This uses 31-based accumulation in field order with null hashing to 0, so it stays
        // consistent with equals. Reordering the fields changes every hash value.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.comments;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.publishTo;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.pollQuestion;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.pollQuestOne;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.pollQuestTwo;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.tags;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.emailId;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.userId;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.name;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.category;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.source;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.hash;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.imageUrl;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        Long l = this.price;
        if (l != null) {
            // The last field is added without a trailing multiply by 31, which matches the pattern
            // in the lines above.
            i = l.hashCode();
        }
        return hashCode14 + i;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text "null" by StringBuilder.append.
        StringBuilder builder = TextBuilder.newBuilder("PostTimelineRequest(title=");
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
    public PostTimelineRequest(String str, String str2, String str3, String str4, String str5,
            String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13,
            String str14, Long l, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4,
                (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8,
                (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : str11,
                (i & 2048) != 0 ? null : str12, (i & 4096) != 0 ? null : str13, (i & 8192) != 0 ? null : str14,
                (i & 16384) != 0 ? null : l);
    }
}
