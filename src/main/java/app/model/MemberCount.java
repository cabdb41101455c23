/*
 * Gson-serialized pair of a membered string and a double count, set only in the constructor and
 * without getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class MemberCount {

    @SerializedName("membered")
    private String membered;

    @SerializedName("count")
    private double count;

    public MemberCount(String membered, double count) {
        this.membered = membered;
        this.count = count;
    }
}
