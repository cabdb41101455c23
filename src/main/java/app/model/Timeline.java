/*
 * Models one timeline post whose fields carry Gson JSON names, mixing text, poll options, counters
 * such as likes and shares, an embedded TimelineUser, price and quantity data, and a deleted flag.
 * Instances come from the 34-argument constructor or from copy, which takes each field from an
 * existing Timeline or from an argument according to two bit masks; both paths reject a null id,
 * emailId or userId. Setters can change five of the counters, the two poll options, user, price,
 * wordCount and approved in place. equals, hashCode and toString each cover all 34 fields, so any
 * such change also alters equality and the hash.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class Timeline {
    /**
     * The JSON key "_id" maps here. The constructor and copy reject null, which is why hashCode
     * reads it without a null guard.
     */
    @SerializedName("_id")
    private final String id;
    @SerializedName("name")
    private final String name;
    /**
     * Gson matches keys case-sensitively, so the all-lower-case "updatedon" and "publishto" must
     * be spelled exactly as in the JSON.
     */
    @SerializedName("updatedon")
    private final String updatedOn;
    @SerializedName("publishto")
    private final String publishTo;
    @SerializedName("category")
    private final String category;
    @SerializedName("imageurl")
    private final String imageUrl;
    /**
     * Read from the JSON key "comments", not "description", and exposed through getDescription.
     */
    @SerializedName("comments")
    private final String description;
    /**
     * Key "emailid" is all lower case. This is one of the three fields the constructor requires to
     * be non-null.
     */
    @SerializedName("emailid")
    private final String emailId;
    @SerializedName("touchId")
    private final String touchId;
    @SerializedName("touchUserId")
    private final String touchUserId;
    @SerializedName("title")
    private final String title;
    @SerializedName("pollQuestion")
    private final String pollQuestion;
    /**
     * Unlike pollQuestion, the two option fields are not final and can be replaced through
     * setPollQuestOne and setPollQuestTwo.
     */
    @SerializedName("pollQuestOne")
    private String pollQuestOne;
    @SerializedName("pollQuestTwo")
    private String pollQuestTwo;
    @SerializedName("tags")
    private final String tags;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("createdOn")
    private final String createdOn;
    /**
     * Counters are plain ints, so unlike price, quantity and xlm they can never be null. Only
     * likes, dislikes, loves, blocks and chats have setters; reports, shares, touches and
     * publishes do not.
     */
    @SerializedName("likes")
    private int likes;
    @SerializedName("dislikes")
    private int dislikes;
    @SerializedName("loves")
    private int loves;
    @SerializedName("blocks")
    private int blocks;
    @SerializedName("reports")
    private int reports;
    @SerializedName("shares")
    private int shares;
    @SerializedName("touches")
    private int touches;
    @SerializedName("chats")
    private int chats;
    @SerializedName("publishes")
    private int publishes;
    /**
     * Nested author record. It may be null, adds 0 to the hash when null, and otherwise is
     * compared with TimelineUser.equals.
     */
    @SerializedName("user")
    private TimelineUser user;
    /**
     * Boxed, so it can hold null as well as 0. equals treats two null prices as equal and a null
     * price as different from 0.
     */
    @SerializedName("price")
    private Integer price;
    /**
     * Maps string keys to Long counts. It is stored by reference, so edits to the map passed to
     * setWordCount or returned by getWordCount show up in this Timeline's equals and hashCode.
     */
    @SerializedName("wordCount")
    private Map<String, Long> wordCount;
    /**
     * Can be true, false or null, and each of the three compares differently in equals.
     */
    @SerializedName("approved")
    private Boolean approved;
    @SerializedName("nftId")
    private String nftId;
    /**
     * quantity and xlm are boxed Longs that may be null, and each adds 0 to the hash when null.
     */
    @SerializedName("quantity")
    private Long quantity;
    @SerializedName("xlm")
    private Long xlm;
    private boolean deleted;

    /**
     * Copies the fields of timeline whose bit is set, in field order. mask1 covers id (bit 0x1)
     * through quantity (bit 0x80000000), and mask2 covers xlm (0x1) and deleted (0x2). Example:
     * mask1 = 0x8081 copies only id, emailId and userId. Every other field then takes the matching
     * argument.
     */
    public static Timeline copy(
            Timeline timeline,
            String id,
            String name,
            String updatedOn,
            String publishTo,
            String category,
            String imageUrl,
            String description,
            String emailId,
            String touchId,
            String touchUserId,
            String title,
            String pollQuestion,
            String pollQuestOne,
            String pollQuestTwo,
            String tags,
            String userId,
            String createdOn,
            int likes,
            int dislikes,
            int loves,
            int blocks,
            int reports,
            int shares,
            int touches,
            int chats,
            int publishes,
            TimelineUser user,
            Integer price,
            Map<String, Long> wordCount,
            Boolean approved,
            String nftId,
            Long quantity,
            Long xlm,
            boolean deleted,
            int mask1,
            int mask2
    ) {
        // A set bit takes the value from the given timeline; otherwise the passed argument
        String copiedId = (mask1 & 1) != 0 ? timeline.id : id;
        String copiedName = (mask1 & 2) != 0 ? timeline.name : name;
        String copiedUpdatedOn = (mask1 & 4) != 0 ? timeline.updatedOn : updatedOn;
        String copiedPublishTo = (mask1 & 8) != 0 ? timeline.publishTo : publishTo;
        String copiedCategory = (mask1 & 0x10) != 0 ? timeline.category : category;
        String copiedImageUrl = (mask1 & 0x20) != 0 ? timeline.imageUrl : imageUrl;
        String copiedDescription = (mask1 & 0x40) != 0 ? timeline.description : description;
        String copiedEmailId = (mask1 & 0x80) != 0 ? timeline.emailId : emailId;
        String copiedTouchId = (mask1 & 0x100) != 0 ? timeline.touchId : touchId;
        String copiedTouchUserId = (mask1 & 0x200) != 0 ? timeline.touchUserId : touchUserId;
        String copiedTitle = (mask1 & 0x400) != 0 ? timeline.title : title;
        String copiedPollQuestion = (mask1 & 0x800) != 0 ? timeline.pollQuestion : pollQuestion;
        String copiedPollQuestOne = (mask1 & 0x1000) != 0 ? timeline.pollQuestOne : pollQuestOne;
        String copiedPollQuestTwo = (mask1 & 0x2000) != 0 ? timeline.pollQuestTwo : pollQuestTwo;
        String copiedTags = (mask1 & 0x4000) != 0 ? timeline.tags : tags;
        String copiedUserId = (mask1 & 0x8000) != 0 ? timeline.userId : userId;
        String copiedCreatedOn = (mask1 & 0x10000) != 0 ? timeline.createdOn : createdOn;
        int copiedLikes = (mask1 & 0x20000) != 0 ? timeline.likes : likes;
        int copiedDislikes = (mask1 & 0x40000) != 0 ? timeline.dislikes : dislikes;
        int copiedLoves = (mask1 & 0x80000) != 0 ? timeline.loves : loves;
        int copiedBlocks = (mask1 & 0x100000) != 0 ? timeline.blocks : blocks;
        int copiedReports = (mask1 & 0x200000) != 0 ? timeline.reports : reports;
        int copiedShares = (mask1 & 0x400000) != 0 ? timeline.shares : shares;
        int copiedTouches = (mask1 & 0x800000) != 0 ? timeline.touches : touches;
        int copiedChats = (mask1 & 0x1000000) != 0 ? timeline.chats : chats;
        int copiedPublishes = (mask1 & 0x2000000) != 0 ? timeline.publishes : publishes;
        TimelineUser copiedUser = (mask1 & 0x4000000) != 0 ? timeline.user : user;
        Integer copiedPrice = (mask1 & 0x8000000) != 0 ? timeline.price : price;
        Map<String, Long> copiedWordCount = (mask1 & 0x10000000) != 0 ? timeline.wordCount : wordCount;
        Boolean copiedApproved = (mask1 & 0x20000000) != 0 ? timeline.approved : approved;
        String copiedNftId = (mask1 & 0x40000000) != 0 ? timeline.nftId : nftId;
        // 0x80000000 is Integer.MIN_VALUE as an int literal. The test still works because it only
        // asks whether the masked result is nonzero.
        Long copiedQuantity = (mask1 & 0x80000000) != 0 ? timeline.quantity : quantity;
        Long copiedXlm = (mask2 & 1) != 0 ? timeline.xlm : xlm;
        boolean copiedDeleted = (mask2 & 2) != 0 ? timeline.deleted : deleted;
        // Even with both masks zero, when no field of timeline is read, a null timeline is still
        // rejected here.
        Objects.requireNonNull(timeline);
        // The chosen id, emailId and userId must be non-null whichever source supplied them; the
        // constructor repeats these same checks.
        Intrinsics.checkNotNullParameter(copiedId, "id");
        Intrinsics.checkNotNullParameter(copiedEmailId, "emailId");
        Intrinsics.checkNotNullParameter(copiedUserId, "userId");
        // Builds a fresh instance and leaves the source unchanged. Reference fields such as user
        // and wordCount are shared between the two, not cloned.
        return new Timeline(copiedId, copiedName, copiedUpdatedOn, copiedPublishTo, copiedCategory, copiedImageUrl, copiedDescription, copiedEmailId, copiedTouchId, copiedTouchUserId, copiedTitle, copiedPollQuestion, copiedPollQuestOne, copiedPollQuestTwo, copiedTags, copiedUserId, copiedCreatedOn, copiedLikes, copiedDislikes, copiedLoves, copiedBlocks, copiedReports, copiedShares, copiedTouches, copiedChats, copiedPublishes, copiedUser, copiedPrice, copiedWordCount, copiedApproved, copiedNftId, copiedQuantity, copiedXlm, copiedDeleted);
    }

    /**
     * Only id, emailId and userId are checked for null. Every other reference field may be null,
     * and hashCode guards each of those with a 0 term.
     */
    public Timeline(String id, String name, String updatedOn, String publishTo, String category, String imageUrl, String description, String emailId, String touchId, String touchUserId, String title, String pollQuestion, String pollQuestOne, String pollQuestTwo, String tags, String userId, String createdOn, int likes, int dislikes, int loves, int blocks, int reports, int shares, int touches, int chats, int publishes, TimelineUser user, Integer price, Map<String, Long> wordCount, Boolean approved, String nftId, Long quantity, Long xlm, boolean deleted) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.id = id;
        this.name = name;
        this.updatedOn = updatedOn;
        this.publishTo = publishTo;
        this.category = category;
        this.imageUrl = imageUrl;
        this.description = description;
        this.emailId = emailId;
        this.touchId = touchId;
        this.touchUserId = touchUserId;
        this.title = title;
        this.pollQuestion = pollQuestion;
        this.pollQuestOne = pollQuestOne;
        this.pollQuestTwo = pollQuestTwo;
        this.tags = tags;
        this.userId = userId;
        this.createdOn = createdOn;
        this.likes = likes;
        this.dislikes = dislikes;
        this.loves = loves;
        this.blocks = blocks;
        this.reports = reports;
        this.shares = shares;
        this.touches = touches;
        this.chats = chats;
        this.publishes = publishes;
        this.user = user;
        this.price = price;
        this.wordCount = wordCount;
        this.approved = approved;
        this.nftId = nftId;
        this.quantity = quantity;
        this.xlm = xlm;
        this.deleted = deleted;
    }

    public final TimelineUser getUser() {
        return this.user;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Returns the stored map itself, so a caller's edits change this Timeline's equality and hash.
     */
    public final Map<String, Long> getWordCount() {
        return this.wordCount;
    }

    /**
     * Setters change fields that equals and hashCode read, so a Timeline must not be mutated while
     * it is stored in a hash-based set or used as a map key.
     */
    public final void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public final void setBlocks(int blocks) {
        this.blocks = blocks;
    }

    public final void setChats(int chats) {
        this.chats = chats;
    }

    public final void setDislikes(int dislikes) {
        this.dislikes = dislikes;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    public final void setLoves(int loves) {
        this.loves = loves;
    }

    /**
     * Performs no validation: any string, including null, replaces the first poll option.
     */
    public final void setPollQuestOne(String pollQuestOne) {
        this.pollQuestOne = pollQuestOne;
    }

    public final void setPollQuestTwo(String pollQuestTwo) {
        this.pollQuestTwo = pollQuestTwo;
    }

    /**
     * Passing null clears the price; equals then treats this Timeline as matching only others
     * whose price is also null.
     */
    public final void setPrice(Integer price) {
        this.price = price;
    }

    /**
     * Accepts null. A null user contributes 0 to hashCode.
     */
    public final void setUser(TimelineUser user) {
        this.user = user;
    }

    /**
     * Keeps the given map reference without copying it, so later changes to that map reach this
     * Timeline.
     */
    public final void setWordCount(Map<String, Long> wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * May return null, which callers must tell apart from false; unboxing a null value throws.
     */
    public final Boolean getApproved() {
        return this.approved;
    }

    public final int getBlocks() {
        return this.blocks;
    }

    public final int getChats() {
        return this.chats;
    }

    /**
     * Returned as the raw string from JSON; no date parsing happens here.
     */
    public final String getCreatedOn() {
        return this.createdOn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        // Compares all 34 fields in declaration order, including the mutable counters. Strings and
        // boxed values go through the null-safe Intrinsics.areEqual, and primitives use ==.
        return Intrinsics.areEqual(this.id, timeline.id) && Intrinsics.areEqual(this.name, timeline.name) && Intrinsics.areEqual(this.updatedOn, timeline.updatedOn) && Intrinsics.areEqual(this.publishTo, timeline.publishTo) && Intrinsics.areEqual(this.category, timeline.category) && Intrinsics.areEqual(this.imageUrl, timeline.imageUrl) && Intrinsics.areEqual(this.description, timeline.description) && Intrinsics.areEqual(this.emailId, timeline.emailId) && Intrinsics.areEqual(this.touchId, timeline.touchId) && Intrinsics.areEqual(this.touchUserId, timeline.touchUserId) && Intrinsics.areEqual(this.title, timeline.title) && Intrinsics.areEqual(this.pollQuestion, timeline.pollQuestion) && Intrinsics.areEqual(this.pollQuestOne, timeline.pollQuestOne) && Intrinsics.areEqual(this.pollQuestTwo, timeline.pollQuestTwo) && Intrinsics.areEqual(this.tags, timeline.tags) && Intrinsics.areEqual(this.userId, timeline.userId) && Intrinsics.areEqual(this.createdOn, timeline.createdOn) && this.likes == timeline.likes && this.dislikes == timeline.dislikes && this.loves == timeline.loves && this.blocks == timeline.blocks && this.reports == timeline.reports && this.shares == timeline.shares && this.touches == timeline.touches && this.chats == timeline.chats && this.publishes == timeline.publishes && Intrinsics.areEqual(this.user, timeline.user) && Intrinsics.areEqual(this.price, timeline.price) && Intrinsics.areEqual(this.wordCount, timeline.wordCount) && Intrinsics.areEqual(this.approved, timeline.approved) && Intrinsics.areEqual(this.nftId, timeline.nftId) && Intrinsics.areEqual(this.quantity, timeline.quantity) && Intrinsics.areEqual(this.xlm, timeline.xlm) && this.deleted == timeline.deleted;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDislikes() {
        return this.dislikes;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    @Override
    public int hashCode() {
        // Uses the usual fold where each term is added and the running total is multiplied by 31,
        // over every field in declaration order. id starts the fold without a guard because it
        // cannot be null after construction.
        int withId = this.id.hashCode() * 31;
        String name = this.name;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String updatedOn = this.updatedOn;
        int withUpdatedOn = (withName + (updatedOn == null ? 0 : updatedOn.hashCode())) * 31;
        String publishTo = this.publishTo;
        int withPublishTo = (withUpdatedOn + (publishTo == null ? 0 : publishTo.hashCode())) * 31;
        String category = this.category;
        int withCategory = (withPublishTo + (category == null ? 0 : category.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int withImageUrl = (withCategory + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String description = this.description;
        // emailId is folded in through Helpers.combineHash, with no null guard here.
        int withEmailId = Helpers.combineHash(this.emailId, (withImageUrl + (description == null ? 0 : description.hashCode())) * 31, 31);
        String touchId = this.touchId;
        int withTouchId = (withEmailId + (touchId == null ? 0 : touchId.hashCode())) * 31;
        String touchUserId = this.touchUserId;
        int withTouchUserId = (withTouchId + (touchUserId == null ? 0 : touchUserId.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withTouchUserId + (title == null ? 0 : title.hashCode())) * 31;
        String pollQuestion = this.pollQuestion;
        int withPollQuestion = (withTitle + (pollQuestion == null ? 0 : pollQuestion.hashCode())) * 31;
        String pollQuestOne = this.pollQuestOne;
        int withPollQuestOne = (withPollQuestion + (pollQuestOne == null ? 0 : pollQuestOne.hashCode())) * 31;
        String pollQuestTwo = this.pollQuestTwo;
        int withPollQuestTwo = (withPollQuestOne + (pollQuestTwo == null ? 0 : pollQuestTwo.hashCode())) * 31;
        String tags = this.tags;
        // userId is folded in the same way as emailId, again with no null guard, since the
        // constructor already rejects a null userId.
        int withUserId = Helpers.combineHash(this.userId, (withPollQuestTwo + (tags == null ? 0 : tags.hashCode())) * 31, 31);
        String createdOn = this.createdOn;
        // Each int counter is added as its own hash before the next multiply. This leaves likes
        // weighted by 31^16, one factor per later field; int overflow wraps around, which still
        // yields a valid hash.
        int withCounters = (((((((((((((((((((withUserId + (createdOn == null ? 0 : createdOn.hashCode())) * 31) + this.likes) * 31) + this.dislikes) * 31) + this.loves) * 31) + this.blocks) * 31) + this.reports) * 31) + this.shares) * 31) + this.touches) * 31) + this.chats) * 31) + this.publishes) * 31;
        TimelineUser user = this.user;
        int withUser = (withCounters + (user == null ? 0 : user.hashCode())) * 31;
        Integer price = this.price;
        int withPrice = (withUser + (price == null ? 0 : price.hashCode())) * 31;
        Map<String, Long> wordCount = this.wordCount;
        int withWordCount = (withPrice + (wordCount == null ? 0 : wordCount.hashCode())) * 31;
        Boolean approved = this.approved;
        int withApproved = (withWordCount + (approved == null ? 0 : approved.hashCode())) * 31;
        String nftId = this.nftId;
        int withNftId = (withApproved + (nftId == null ? 0 : nftId.hashCode())) * 31;
        Long quantity = this.quantity;
        int withQuantity = (withNftId + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Long xlm = this.xlm;
        int withXlm = (withQuantity + (xlm != null ? xlm.hashCode() : 0)) * 31;
        // Unlike Boolean.hashCode, which gives 1231 or 1237 and is used for approved above,
        // deleted adds just 1 or 0. It is the last term, so no multiply follows.
        int deletedHash = this.deleted ? 1 : 0;
        return withXlm + deletedHash;
    }

    /**
     * Non-null whenever the instance came through the constructor or copy.
     */
    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final int getLoves() {
        return this.loves;
    }

    public final String getNftId() {
        return this.nftId;
    }

    public final String getPollQuestOne() {
        return this.pollQuestOne;
    }

    public final String getPollQuestTwo() {
        return this.pollQuestTwo;
    }

    public final String getPollQuestion() {
        return this.pollQuestion;
    }

    /**
     * May be null. Unboxing it into an int without a check throws.
     */
    public final Integer getPrice() {
        return this.price;
    }

    public final String getPublishTo() {
        return this.publishTo;
    }

    public final int getPublishes() {
        return this.publishes;
    }

    public final Long getQuantity() {
        return this.quantity;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, the same order that equals and hashCode use.
        StringBuilder sb = Helpers.newBuilder("Timeline(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", updatedOn=");
        sb.append(this.updatedOn);
        sb.append(", publishTo=");
        sb.append(this.publishTo);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", emailId=");
        sb.append(this.emailId);
        sb.append(", touchId=");
        sb.append(this.touchId);
        sb.append(", touchUserId=");
        sb.append(this.touchUserId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", pollQuestion=");
        sb.append(this.pollQuestion);
        sb.append(", pollQuestOne=");
        sb.append(this.pollQuestOne);
        sb.append(", pollQuestTwo=");
        sb.append(this.pollQuestTwo);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", createdOn=");
        sb.append(this.createdOn);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", dislikes=");
        sb.append(this.dislikes);
        sb.append(", loves=");
        sb.append(this.loves);
        sb.append(", blocks=");
        sb.append(this.blocks);
        sb.append(", reports=");
        sb.append(this.reports);
        sb.append(", shares=");
        sb.append(this.shares);
        sb.append(", touches=");
        sb.append(this.touches);
        sb.append(", chats=");
        sb.append(this.chats);
        sb.append(", publishes=");
        sb.append(this.publishes);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", wordCount=");
        sb.append(this.wordCount);
        sb.append(", approved=");
        sb.append(this.approved);
        sb.append(", nftId=");
        sb.append(this.nftId);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", xlm=");
        sb.append(this.xlm);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(')');
        return sb.toString();
    }

    public final int getShares() {
        return this.shares;
    }

    public final String getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTouchId() {
        return this.touchId;
    }

    public final String getTouchUserId() {
        return this.touchUserId;
    }

    public final int getTouches() {
        return this.touches;
    }
}
