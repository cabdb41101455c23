/*
 * Request body for posting an NFT listing, serialised by Gson under the JSON keys given in each
 * @SerializedName. All fourteen fields are final, so changes go through copy, which builds a new
 * instance. The mask constructor supplies defaults. equals, hashCode and toString cover all
 * fourteen fields in the same order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PostNFTRequest {

    @SerializedName("title")
    private final String title;

    @SerializedName("comments")
    private final String comments;

    /**
     * Several JSON keys differ from the field names in case or wording: publishto, emailid,
     * imageurl and xlm. Renaming a field leaves the JSON unchanged as long as its annotation
     * stays.
     */
    @SerializedName("publishto")
    private final String publishTo;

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
     * Price, the xlm price and quantity are boxed, so each may be null unless a default is
     * applied.
     */
    @SerializedName("price")
    private final Long price;

    @SerializedName("xlm")
    private final Long priceXLM;

    @SerializedName("quantity")
    private final Long quantity;


    /**
     * Each set bit in flags replaces the matching argument with original's value, in field order:
     * 1 is title, 2 comments, 4 publishTo, up to 0x2000 for quantity. For example, flags 0x3FFE
     * keeps everything from original except title, which comes from the argument, while flags 0
     * ignores original's values entirely. The result goes through the plain constructor, so the
     * "NFT", 0 and 1 defaults are not applied here.
     */
    public static PostNFTRequest copy(PostNFTRequest original,
            String title,
            String comments,
            String publishTo,
            String tags,
            String emailId,
            String userId,
            String name,
            String category,
            String source,
            String hash,
            String imageUrl,
            Long price,
            Long priceXLM,
            Long quantity, int flags) {
        if ((flags & 1) != 0) {
            title = original.title;
        }
        if ((flags & 2) != 0) {
            comments = original.comments;
        }
        if ((flags & 4) != 0) {
            publishTo = original.publishTo;
        }
        if ((flags & 8) != 0) {
            tags = original.tags;
        }
        if ((flags & 0x10) != 0) {
            emailId = original.emailId;
        }
        if ((flags & 0x20) != 0) {
            userId = original.userId;
        }
        if ((flags & 0x40) != 0) {
            name = original.name;
        }
        if ((flags & 0x80) != 0) {
            category = original.category;
        }
        if ((flags & 0x100) != 0) {
            source = original.source;
        }
        if ((flags & 0x200) != 0) {
            hash = original.hash;
        }
        if ((flags & 0x400) != 0) {
            imageUrl = original.imageUrl;
        }
        if ((flags & 0x800) != 0) {
            price = original.price;
        }
        if ((flags & 0x1000) != 0) {
            priceXLM = original.priceXLM;
        }
        if ((flags & 0x2000) != 0) {
            quantity = original.quantity;
        }
        // With flags 0, original is never read before this point, so a null original is still
        // rejected here with a NullPointerException. With any flag set, the read above fails
        // first.
        Objects.requireNonNull(original);
        return new PostNFTRequest(title, comments, publishTo, tags, emailId,
                userId, name, category, source, hash, imageUrl, price, priceXLM, quantity);
    }

    /**
     * Mask 16383 is 0x3FFF, which sets all fourteen bits, so every field takes its default: every
     * string is null except category "NFT", price and xlm are 0, and quantity is 1.
     */
    public PostNFTRequest() {
        this(null, null, null,
                null, null,
                null, null, null,
                null, null, null,
                null, null, null, 16383);
    }

    /**
     * The plain constructor stores every argument as given, nulls included, and applies no
     * defaults.
     */
    public PostNFTRequest(String title, String comments, String publishTo,
            String tags, String emailId, String userId, String name,
            String category, String source, String hash, String imageUrl,
            Long price, Long priceXLM, Long quantity) {
        this.title = title;
        this.comments = comments;
        this.publishTo = publishTo;
        this.tags = tags;
        this.emailId = emailId;
        this.userId = userId;
        this.name = name;
        this.category = category;
        this.source = source;
        this.hash = hash;
        this.imageUrl = imageUrl;
        this.price = price;
        this.priceXLM = priceXLM;
        this.quantity = quantity;
    }

    // A set bit applies the field's default (null unless named below); a clear bit keeps the value.
    public PostNFTRequest(String title,
            String comments,
            String publishTo,
            String tags,
            String emailId,
            String userId,
            String name,
            String category,
            String source,
            String hash,
            String imageUrl,
            Long price,
            Long priceXLM,
            Long quantity,
            int mask) {
        // Bit 0x80 gives category "NFT", 0x800 price 0, 0x1000 xlm 0, 0x2000 quantity 1; with mask
        // 0 every field is taken from the arguments.
        this(
                (mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : comments, (mask & 4) != 0 ? null : publishTo,
                (mask & 8) != 0 ? null : tags, (mask & 0x10) != 0 ? null : emailId, (mask & 0x20) != 0 ? null : userId,
                (mask & 0x40) != 0 ? null : name, ((mask & 0x80) != 0) ? "NFT" : category,
                (mask & 0x100) != 0 ? null : source, (mask & 0x200) != 0 ? null : hash, (mask & 0x400) != 0 ? null : imageUrl,
                ((mask & 0x800) != 0) ? Long.valueOf(0L) : price,
                ((mask & 0x1000) != 0) ? Long.valueOf(0L) : priceXLM,
                ((mask & 0x2000) != 0) ? Long.valueOf(1L) : quantity);
    }

    public boolean equals(
            final Object object
    ) {
        // Identity is checked first. Otherwise the fields are compared one by one with null-safe
        // equality, and the first mismatch returns false.
        if (this != object) {
            if (object instanceof PostNFTRequest) {
                PostNFTRequest request = (PostNFTRequest) object;
                if (Intrinsics.areEqual(this.title, request.title)) {
                    if (Intrinsics.areEqual(this.comments, request.comments)) {
                        if (Intrinsics.areEqual(this.publishTo, request.publishTo)) {
                            if (Intrinsics.areEqual(this.tags, request.tags)) {
                                if (Intrinsics.areEqual(this.emailId, request.emailId)) {
                                    if (Intrinsics.areEqual(this.userId, request.userId)) {
                                        if (Intrinsics.areEqual(this.name, request.name)) {
                                            if (Intrinsics.areEqual(this.category, request.category)) {
                                                if (Intrinsics.areEqual(this.source, request.source)) {
                                                    if (Intrinsics.areEqual(this.hash, request.hash)) {
                                                        if (Intrinsics.areEqual(this.imageUrl, request.imageUrl)) {
                                                            if (Intrinsics.areEqual(this.price, request.price)) {
                                                                if (Intrinsics.areEqual(this.priceXLM, request.priceXLM)) {
                                                                    // All thirteen earlier fields matched, so quantity
                                                                    // decides the result.
                                                                    return Intrinsics.areEqual(this.quantity, request.quantity);
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Stays 0 when quantity is null, matching the null-as-0 rule used for the other fields.
        int quantityHash = 0;
        String title = this.title;
        // Each field's hash, 0 for null, is added and the running sum multiplied by 31, with int
        // overflow wrapping. An instance whose fields are all null hashes to 0. Because the hash
        // covers the same fields as equals, equal requests hash alike.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String comments = this.comments;
        int result2 = (result + (comments == null ? 0 : comments.hashCode())) * 31;
        String publishTo = this.publishTo;
        int result3 = (result2 + (publishTo == null ? 0 : publishTo.hashCode())) * 31;
        String tags = this.tags;
        int result4 = (result3 + (tags == null ? 0 : tags.hashCode())) * 31;
        String emailId = this.emailId;
        int result5 = (result4 + (emailId == null ? 0 : emailId.hashCode())) * 31;
        String userId = this.userId;
        int result6 = (result5 + (userId == null ? 0 : userId.hashCode())) * 31;
        String name = this.name;
        int result7 = (result6 + (name == null ? 0 : name.hashCode())) * 31;
        String category = this.category;
        int result8 = (result7 + (category == null ? 0 : category.hashCode())) * 31;
        String source = this.source;
        int result9 = (result8 + (source == null ? 0 : source.hashCode())) * 31;
        String hash = this.hash;
        int result10 = (result9 + (hash == null ? 0 : hash.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int result11 = (result10 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Long price = this.price;
        int result12 = (result11 + (price != null ? price.hashCode() : 0)) * 31;
        Long priceXLM = this.priceXLM;
        int result13 = (result12 + (priceXLM != null ? priceXLM.hashCode() : 0)) * 31;
        Long quantity = this.quantity;
        if (quantity != null) {
            quantityHash = quantity.hashCode();
        }
        // The last field is added without a further multiplication by 31.
        return result13 + quantityHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output shows every field by its Java name, not its JSON key, and null values print
        // as "null".
        StringBuilder sb2 = sb.append("PostNFTRequest(title=").append(this.title).append(", comments=").append(this.comments).append(", publishTo=").append(this.publishTo).append(", tags=").append(this.tags).append(", emailId=").append(this.emailId).append(", userId=").append(this.userId).append(", name=").append(this.name).append(", category=").append(this.category).append(", source=").append(this.source).append(", hash=").append(this.hash).append(", imageUrl=").append(this.imageUrl);
        return sb2.append(", price=").append(this.price).append(", priceXLM=").append(this.priceXLM).append(", quantity=").append(this.quantity).append(')').toString();
    }

}
