/*
 * Mutable registration payload of twenty-seven string fields, serialized to JSON by toString
 * through a Gson instance kept in AppUtils.gson. createDefault fills the constructor with empty
 * strings and the device locale's display language. Setters then replace single fields, and only
 * phoneNo has a getter.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.util.Locale;
import app.ui.common.AppUtils;

public class RegistrationData {

    /**
     * On first use this creates a default Gson in AppUtils.gson and reuses it on later calls. A
     * default Gson leaves out null fields, so a freshly constructed instance prints without
     * registrationkey and status.
     */
    @Override
    public String toString() {
        if (AppUtils.gson == null) {
            AppUtils.gson = new Gson();
        }
        return AppUtils.gson.toJson(this);
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @SerializedName("userId")
    private String userId;
    /**
     * The JSON key is the all-lower-case "registrationkey". Many keys in this class differ from
     * their Java field names only in case, such as firstname, phoneno and keyboardlanguage.
     */
    @SerializedName("registrationkey")
    private String registrationKey;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("password")
    private String password;
    @SerializedName("email")
    private String email;
    @SerializedName("cometChatUserId")
    private String cometChatUserId;
    @SerializedName("phoneno")
    private String phoneNo;
    @SerializedName("consent")
    private String consent;
    @SerializedName("fingerprintid")
    private String fingerPrintId;
    @SerializedName("irisid")
    private String irisId;
    @SerializedName("promocode")
    private String promoCode;
    @SerializedName("selfieimagepathurl")
    private String selfieImagePathUrl;
    @SerializedName("selfieimagepathurl1")
    private String selfieImagePathUrl1;
    @SerializedName("selfieimagepathurl2")
    private String selfieImagePathUrl2;
    @SerializedName("selfieimagepathurl3")
    private String selfieImagePathUrl3;
    @SerializedName("loc2")
    private String loc2;
    @SerializedName("question1")
    private String question1;
    @SerializedName("question2")
    private String question2;
    @SerializedName("answer1")
    private String answer1;
    @SerializedName("answer2")
    private String answer2;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("updatedon")
    private String updatedOn;
    @SerializedName("status")
    private String status;
    @SerializedName("gender")
    private String gender;
    @SerializedName("age")
    private String age;
    @SerializedName("keyboardlanguage")
    private String keyboardLanguage;

    /**
     * Every field is set except registrationKey and status, which start null. registrationKey can
     * be filled later through its setter, but status has no setter in this class.
     */
    public RegistrationData(String userId, String firstName, String lastName, String password, String email, String cometChatUserId, String phoneNo, String consent, String fingerPrintId, String irisId, String promoCode, String selfieImagePathUrl, String selfieImagePathUrl1, String selfieImagePathUrl2, String selfieImagePathUrl3, String loc2, String question1, String question2, String answer1, String answer2, String timestamp, String updatedOn, String gender, String age, String keyboardLanguage) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.email = email;
        this.cometChatUserId = cometChatUserId;
        this.phoneNo = phoneNo;
        this.consent = consent;
        this.fingerPrintId = fingerPrintId;
        this.irisId = irisId;
        this.promoCode = promoCode;
        this.selfieImagePathUrl = selfieImagePathUrl;
        this.selfieImagePathUrl1 = selfieImagePathUrl1;
        this.selfieImagePathUrl2 = selfieImagePathUrl2;
        this.selfieImagePathUrl3 = selfieImagePathUrl3;
        this.loc2 = loc2;
        this.question1 = question1;
        this.question2 = question2;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.timestamp = timestamp;
        this.updatedOn = updatedOn;
        this.gender = gender;
        this.age = age;
        this.keyboardLanguage = keyboardLanguage;
    }

    /**
     * An empty string goes to each of the first twenty-four parameters. keyboardLanguage gets the
     * default locale's display language, for example "English" on an English-locale device.
     */
    public static RegistrationData createDefault() {
        return new RegistrationData("", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", Locale.getDefault().getDisplayLanguage());
    }

    /**
     * The setters cover only some fields. firstName, email, question1 and the others without a
     * setter keep their constructor value unless deserialization writes them.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRegistrationKey(String registrationKey) {
        this.registrationKey = registrationKey;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoc2(String loc2) {
        this.loc2 = loc2;
    }

    public void setSelfieImagePathUrl3(String selfieImagePathUrl3) {
        this.selfieImagePathUrl3 = selfieImagePathUrl3;
    }

    public void setSelfieImagePathUrl2(String selfieImagePathUrl2) {
        this.selfieImagePathUrl2 = selfieImagePathUrl2;
    }

    public void setSelfieImagePathUrl1(String selfieImagePathUrl1) {
        this.selfieImagePathUrl1 = selfieImagePathUrl1;
    }

    public void setSelfieImagePathUrl(String selfieImagePathUrl) {
        this.selfieImagePathUrl = selfieImagePathUrl;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
