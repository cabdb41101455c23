/*
 * Gson-mapped profile record with thirteen string fields. Several use JSON keys unlike their
 * names, such as "loc2" for location and "keyboardlanguage" for locale. Only number and userId
 * have getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("gender")
    private String gender;
    @SerializedName("age")
    private String age;
    @SerializedName("keyboardlanguage")
    private String locale;
    @SerializedName("phoneno")
    private String number;
    @SerializedName("email")
    private String email;
    @SerializedName("loc2")
    private String location;
    @SerializedName("btcAddress")
    private String btcAddress;
    @SerializedName("userId")
    private String userId;
    /**
     * The three selfie fields use numbered keys. Nothing here assigns any field, so a new instance
     * has every field null.
     */
    @SerializedName("selfieimagepathurl")
    private String firstSelfie;
    @SerializedName("selfieimagepathurl2")
    private String secondSelfie;
    @SerializedName("selfieimagepathurl3")
    private String thirdSelfie;

    public String getNumber() {
        return number;
    }

    public String getUserId() {
        return userId;
    }
}
