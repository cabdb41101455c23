/*
 * Holds one person's profile record as eleven fields, each tied by SerializedName to the lowercase
 * JSON key that Gson reads or writes in place of the field name. Most fields have read-only
 * getters; phoneNumber and gender have none. equals compares every field with null-tolerant
 * equality, and hashCode folds the same fields in the same order, so equal records always hash
 * alike.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Friend {

    
    @SerializedName(value = "email")
    private String email;
    
    @SerializedName(value = "name")
    private String name;
    
    /**
     * The JSON key selfimage differs from the field name, so renaming the field keeps the mapping,
     * but editing the annotation value changes which key is read.
     */
    @SerializedName(value = "selfimage")
    private String image;
    
    @SerializedName(value = "aboutme")
    private String aboutMe;
    
    @SerializedName(value = "phonenumber")
    private String phoneNumber;
    
    @SerializedName(value = "registrationkey")
    private String registrationKey;
    
    @SerializedName(value = "approved")
    private boolean approvedStatus;
    
    /**
     * The three selfie fields read numbered keys, and the first has no number suffix.
     */
    @SerializedName(value = "selfieimagepathurl")
    private String firstSelfie;
    
    @SerializedName(value = "selfieimagepathurl2")
    private String secondSelfie;
    
    @SerializedName(value = "selfieimagepathurl3")
    private String thirdSelfie;
    
    @SerializedName(value = "gender")
    private String gender;

    public final String getAboutMe() {
        return this.aboutMe;
    }

    public final boolean getApprovedStatus() {
        return this.approvedStatus;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstSelfie() {
        return this.firstSelfie;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Friend) {
            Friend friend = (Friend) other;
            // Every field must match, with Intrinsics.areEqual counting two nulls as equal and the
            // boolean compared directly; one differing field, such as gender alone, makes the
            // result false.
            return Intrinsics.areEqual(this.email, friend.email) && Intrinsics.areEqual(this.name, friend.name) && Intrinsics.areEqual(this.image, friend.image) && Intrinsics.areEqual(this.aboutMe, friend.aboutMe) && Intrinsics.areEqual(this.phoneNumber, friend.phoneNumber) && Intrinsics.areEqual(this.registrationKey, friend.registrationKey) && this.approvedStatus == friend.approvedStatus && Intrinsics.areEqual(this.firstSelfie, friend.firstSelfie) && Intrinsics.areEqual(this.secondSelfie, friend.secondSelfie) && Intrinsics.areEqual(this.thirdSelfie, friend.thirdSelfie) && Intrinsics.areEqual(this.gender, friend.gender) ? true : false;
        } else {
            return false;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegistrationKey() {
        return this.registrationKey;
    }

    public final String getSecondSelfie() {
        return this.secondSelfie;
    }

    @Override
    public int hashCode() {
        // A missing (null) string field counts as 0, as equals tolerates nulls. The boolean
        // contributes 1 or 0 in the seventh
        // position.
        return ((((((((((this.email == null ? 0 : this.email.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.image == null ? 0 : this.image.hashCode())) * 31 + (this.aboutMe == null ? 0 : this.aboutMe.hashCode())) * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31 + (this.registrationKey == null ? 0 : this.registrationKey.hashCode())) * 31 + (this.approvedStatus ? 1 : 0)) * 31 + (this.firstSelfie == null ? 0 : this.firstSelfie.hashCode())) * 31 + (this.secondSelfie == null ? 0 : this.secondSelfie.hashCode())) * 31 + (this.thirdSelfie == null ? 0 : this.thirdSelfie.hashCode())) * 31 + (this.gender == null ? 0 : this.gender.hashCode());
    }

    public final String getThirdSelfie() {
        return this.thirdSelfie;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, including phoneNumber and gender, which no getter exposes.
        return "Friend(email=" + this.email + ", name=" + this.name + ", image=" + this.image + ", aboutMe=" + this.aboutMe + ", phoneNumber=" + this.phoneNumber + ", registrationKey=" + this.registrationKey + ", approvedStatus=" + this.approvedStatus + ", firstSelfie=" + this.firstSelfie + ", secondSelfie=" + this.secondSelfie + ", thirdSelfie=" + this.thirdSelfie + ", gender=" + this.gender + ')';
    }
}
