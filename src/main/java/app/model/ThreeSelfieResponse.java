/*
 * Holds a phone number, a gender and three selfie image paths, each mapped by SerializedName to
 * the JSON key Gson uses and each exposed through a read-only getter. equals compares all five
 * fields with null-tolerant equality, and hashCode combines them in the same selfie-first order,
 * so equal replies always hash alike; toString prints them in that order too.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeSelfieResponse {

    
    /**
     * Unlike the lowercase selfie keys, this key is camel-cased, and Gson matches key names
     * exactly, so a reply sending phonenumber would leave this null.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;
    
    @SerializedName("gender")
    private String gender;
    
    /**
     * The three selfie paths use numbered keys, and the first has no suffix.
     */
    @SerializedName("selfieimagepathurl")
    private String firstSelfie;
    
    @SerializedName("selfieimagepathurl2")
    private String secondSelfie;
    
    @SerializedName("selfieimagepathurl3")
    private String thirdSelfie;

    public final String getFirstSelfie() {
        return this.firstSelfie;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSecondSelfie() {
        return this.secondSelfie;
    }

    public final String getThirdSelfie() {
        return this.thirdSelfie;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ThreeSelfieResponse) {
            ThreeSelfieResponse response = (ThreeSelfieResponse) other;
            // Nulls equal only nulls, so a reply missing the gender key differs from one that
            // sends any gender string.
            return Intrinsics.areEqual(this.firstSelfie, response.firstSelfie) && Intrinsics.areEqual(this.secondSelfie, response.secondSelfie) && Intrinsics.areEqual(this.thirdSelfie, response.thirdSelfie) && Intrinsics.areEqual(this.phoneNumber, response.phoneNumber) && Intrinsics.areEqual(this.gender, response.gender) ? true : false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so a reply missing any of the five keys can still be placed in
        // a hash-based collection.
        return ((((this.firstSelfie == null ? 0 : this.firstSelfie.hashCode()) * 31 + (this.secondSelfie == null ? 0 : this.secondSelfie.hashCode())) * 31 + (this.thirdSelfie == null ? 0 : this.thirdSelfie.hashCode())) * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31 + (this.gender == null ? 0 : this.gender.hashCode());
    }

    @Override
    public String toString() {
        // Fields print selfies first, then phone number and gender, which is not their declaration
        // order.
        return "ThreeSelfieResponse(firstSelfie=" + this.firstSelfie + ", secondSelfie=" + this.secondSelfie + ", thirdSelfie=" + this.thirdSelfie + ", phoneNumber=" + this.phoneNumber + ", gender=" + this.gender + ')';
    }
}
