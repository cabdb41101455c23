/*
 * Describes a user record that Gson reads from JSON, matching each annotated key to a field, often
 * under a different Java name. All 26 fields are Strings, including age, stake and the flag-like
 * fields, so any comparison on them is textual. equals, hashCode and toString walk the same 26
 * fields in declaration order, which keeps equal objects at equal hashes. Only ten fields have
 * getters; the rest are visible only through those three methods.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetail {

    /**
     * _id and userId come from separate keys: _id from "_id", and userId, the value getUserId
     * returns, from "registrationkey".
     */
    @SerializedName(value = "_id")
    private final String _id;
    @SerializedName(value = "registrationkey")
    private final String userId;
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "firstname")
    private final String firstName;
    @SerializedName(value = "lastname")
    private final String lastName;
    @SerializedName(value = "gender")
    private final String gender;
    @SerializedName(value = "age")
    private final String age;
    /**
     * The unnumbered "selfieimagepathurl" key fills profilePicUrl. The keys ending in 1, 3 and 2
     * fill firstSelfie, thirdSelfie and secondSelfie in that declaration order, which is why
     * equals, hashCode and toString handle the third selfie before the second.
     */
    @SerializedName(value = "selfieimagepathurl")
    private final String profilePicUrl;
    @SerializedName(value = "selfieimagepathurl1")
    private final String firstSelfie;
    @SerializedName(value = "selfieimagepathurl3")
    private final String thirdSelfie;
    @SerializedName(value = "selfieimagepathurl2")
    private final String secondSelfie;
    /**
     * selfImage comes from "selfimage", a key separate from the selfie path keys above.
     */
    @SerializedName(value = "selfimage")
    private final String selfImage;
    @SerializedName(value = "email")
    private final String email;
    /**
     * Field names differ from their JSON keys here and below: number comes from "phoneno",
     * location from "loc2", locale from "keyboardlanguage" and aboutMe from "aboutme".
     */
    @SerializedName(value = "phoneno")
    private final String number;
    @SerializedName(value = "androidToken")
    private final String androidToken;
    @SerializedName(value = "loc2")
    private final String location;
    @SerializedName(value = "aboutme")
    private final String aboutMe;
    @SerializedName(value = "keyboardlanguage")
    private final String locale;
    /**
     * These fields and the ones after them are Strings even where the names suggest flags or
     * times, and no parsing happens anywhere in this class.
     */
    @SerializedName(value = "stake")
    private final String stake;
    @SerializedName(value = "sponsorkey")
    private final String sponsorKey;
    @SerializedName(value = "crowdfundflag")
    private final String crowdFundFlag;
    @SerializedName(value = "venturecapitalist")
    private final String ventureCapitalist;
    /**
     * lastNotified and lastLoggedIn keep camel-case JSON keys, unlike the lowercase keys above.
     */
    @SerializedName(value = "lastNotified")
    private final String lastNotified;
    @SerializedName(value = "lastLoggedIn")
    private final String lastLoggedIn;
    @SerializedName(value = "uninstalled")
    private final String uninstalled;
    @SerializedName(value = "active")
    private final String active;

    /**
     * Sets every field to null except userId, which starts empty rather than null. When Gson
     * builds the object through this constructor and the JSON lacks "registrationkey", getUserId
     * therefore returns an empty string instead of null.
     */
    public UserDetail() {
        this._id = null;
        this.userId = "";
        this.name = null;
        this.firstName = null;
        this.lastName = null;
        this.gender = null;
        this.age = null;
        this.profilePicUrl = null;
        this.firstSelfie = null;
        this.thirdSelfie = null;
        this.secondSelfie = null;
        this.selfImage = null;
        this.email = null;
        this.number = null;
        this.androidToken = null;
        this.location = null;
        this.aboutMe = null;
        this.locale = null;
        this.stake = null;
        this.sponsorKey = null;
        this.crowdFundFlag = null;
        this.ventureCapitalist = null;
        this.lastNotified = null;
        this.lastLoggedIn = null;
        this.uninstalled = null;
        this.active = null;
    }

    /**
     * Getters return the stored reference directly, so null comes back for any key the JSON
     * omitted, except in userId's case.
     */
    public final String getAboutMe() {
        return this.aboutMe;
    }

    public final String getAndroidToken() {
        return this.androidToken;
    }

    public final String getCrowdFundFlag() {
        return this.crowdFundFlag;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstSelfie() {
        return this.firstSelfie;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final String getSelfImage() {
        return this.selfImage;
    }

    /**
     * Returns the "registrationkey" value, not _id. Equal userIds alone do not make two records
     * equal, because equals compares every field.
     */
    public final String getUserId() {
        return this.userId;
    }

    public final String getVentureCapitalist() {
        return this.ventureCapitalist;
    }

    /**
     * Compares all 26 fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls String.equals. It returns false at the first difference, so a change in any
     * single field, even lastLoggedIn, makes two records unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserDetail)) {
            return false;
        }
        UserDetail userDetail = (UserDetail) o;
        if (!Intrinsics.areEqual(this._id, userDetail._id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, userDetail.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, userDetail.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userDetail.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, userDetail.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, userDetail.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePicUrl, userDetail.profilePicUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSelfie, userDetail.firstSelfie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdSelfie, userDetail.thirdSelfie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondSelfie, userDetail.secondSelfie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selfImage, userDetail.selfImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userDetail.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, userDetail.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidToken, userDetail.androidToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, userDetail.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aboutMe, userDetail.aboutMe)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, userDetail.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stake, userDetail.stake)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sponsorKey, userDetail.sponsorKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crowdFundFlag, userDetail.crowdFundFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ventureCapitalist, userDetail.ventureCapitalist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNotified, userDetail.lastNotified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLoggedIn, userDetail.lastLoggedIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uninstalled, userDetail.uninstalled)) {
            return false;
        }
        return Intrinsics.areEqual(this.active, userDetail.active);
    }

    @Override
    public int hashCode() {
        // Starts from _id's hash times 31, with null counted as 0, then passes userId's step to
        // Helpers.combineHash together with that running value and the multiplier 31.
        String id = this._id;
        // activeHash starts at 0 so that a null active adds nothing; it is declared here but
        // assigned only after all the other fields are folded in.
        int activeHash = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int userIdHash = Helpers.combineHash(this.userId, idHash, 31);
        String name = this.name;
        // From name onward each step adds the field's hash, 0 when null, to the running value and
        // multiplies by 31, so each field's contribution is multiplied once for every field after
        // it. Reordering these steps changes the values produced. The int products overflow and
        // wrap silently, which keeps the result deterministic.
        int nameHash = (userIdHash + (name == null ? 0 : name.hashCode())) * 31;
        String firstName = this.firstName;
        int firstNameHash = (nameHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String gender = this.gender;
        int genderHash = (lastNameHash + (gender == null ? 0 : gender.hashCode())) * 31;
        String age = this.age;
        int ageHash = (genderHash + (age == null ? 0 : age.hashCode())) * 31;
        String profilePicUrl = this.profilePicUrl;
        int profilePicUrlHash = (ageHash + (profilePicUrl == null ? 0 : profilePicUrl.hashCode())) * 31;
        String firstSelfie = this.firstSelfie;
        int firstSelfieHash = (profilePicUrlHash + (firstSelfie == null ? 0 : firstSelfie.hashCode())) * 31;
        String thirdSelfie = this.thirdSelfie;
        int thirdSelfieHash = (firstSelfieHash + (thirdSelfie == null ? 0 : thirdSelfie.hashCode())) * 31;
        String secondSelfie = this.secondSelfie;
        // secondSelfie follows thirdSelfie here, as in equals. A record with its third and second
        // selfie values swapped hashes differently whenever the two strings' hashes differ, since
        // one contributes h(a)*31+h(b) and the other h(b)*31+h(a).
        int secondSelfieHash = (thirdSelfieHash + (secondSelfie == null ? 0 : secondSelfie.hashCode())) * 31;
        String selfImage = this.selfImage;
        int selfImageHash = (secondSelfieHash + (selfImage == null ? 0 : selfImage.hashCode())) * 31;
        String email = this.email;
        int emailHash = (selfImageHash + (email == null ? 0 : email.hashCode())) * 31;
        String number = this.number;
        int numberHash = (emailHash + (number == null ? 0 : number.hashCode())) * 31;
        String androidToken = this.androidToken;
        int androidTokenHash = (numberHash + (androidToken == null ? 0 : androidToken.hashCode())) * 31;
        String location = this.location;
        int locationHash = (androidTokenHash + (location == null ? 0 : location.hashCode())) * 31;
        String aboutMe = this.aboutMe;
        int aboutMeHash = (locationHash + (aboutMe == null ? 0 : aboutMe.hashCode())) * 31;
        String locale = this.locale;
        int localeHash = (aboutMeHash + (locale == null ? 0 : locale.hashCode())) * 31;
        String stake = this.stake;
        int stakeHash = (localeHash + (stake == null ? 0 : stake.hashCode())) * 31;
        String sponsorKey = this.sponsorKey;
        int sponsorKeyHash = (stakeHash + (sponsorKey == null ? 0 : sponsorKey.hashCode())) * 31;
        String crowdFundFlag = this.crowdFundFlag;
        int crowdFundFlagHash = (sponsorKeyHash + (crowdFundFlag == null ? 0 : crowdFundFlag.hashCode())) * 31;
        String ventureCapitalist = this.ventureCapitalist;
        int ventureCapitalistHash = (crowdFundFlagHash + (ventureCapitalist == null ? 0 : ventureCapitalist.hashCode())) * 31;
        String lastNotified = this.lastNotified;
        int lastNotifiedHash = (ventureCapitalistHash + (lastNotified == null ? 0 : lastNotified.hashCode())) * 31;
        String lastLoggedIn = this.lastLoggedIn;
        int lastLoggedInHash = (lastNotifiedHash + (lastLoggedIn == null ? 0 : lastLoggedIn.hashCode())) * 31;
        String uninstalled = this.uninstalled;
        // uninstalled is the last field multiplied by 31; active is then added without a multiply.
        // For example, a running value H with active "1" gives H + 49, since "1".hashCode() is 49.
        int uninstalledHash = (lastLoggedInHash + (uninstalled == null ? 0 : uninstalled.hashCode())) * 31;
        String active = this.active;
        // Only a non-null active replaces the 0 set at the start.
        if (active != null) {
            activeHash = active.hashCode();
        }
        return uninstalledHash + activeHash;
    }

    @Override
    public String toString() {
        // Writes all 26 fields as name=value pairs in declaration order, and StringBuilder.append
        // prints a null field as "null". The text shows the Java names, such as profilePicUrl,
        // number and location, not the JSON keys.
        StringBuilder builder = Helpers.newBuilder("UserDetail(_id=");
        builder.append(this._id);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", age=");
        builder.append(this.age);
        builder.append(", profilePicUrl=");
        builder.append(this.profilePicUrl);
        builder.append(", firstSelfie=");
        builder.append(this.firstSelfie);
        // thirdSelfie is printed before secondSelfie, following field order.
        builder.append(", thirdSelfie=");
        builder.append(this.thirdSelfie);
        builder.append(", secondSelfie=");
        builder.append(this.secondSelfie);
        builder.append(", selfImage=");
        builder.append(this.selfImage);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", androidToken=");
        builder.append(this.androidToken);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", aboutMe=");
        builder.append(this.aboutMe);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", stake=");
        builder.append(this.stake);
        builder.append(", sponsorKey=");
        builder.append(this.sponsorKey);
        builder.append(", crowdFundFlag=");
        builder.append(this.crowdFundFlag);
        builder.append(", ventureCapitalist=");
        builder.append(this.ventureCapitalist);
        builder.append(", lastNotified=");
        builder.append(this.lastNotified);
        builder.append(", lastLoggedIn=");
        builder.append(this.lastLoggedIn);
        builder.append(", uninstalled=");
        builder.append(this.uninstalled);
        builder.append(", active=");
        builder.append(this.active);
        // Closes the parenthesis opened in the prefix passed to Helpers.newBuilder.
        builder.append(")");
        return builder.toString();
    }
}
