/*
 * Value object with three required strings, checked for null on construction, with value-based
 * equals, hashCode and toString. No getters or setters are declared, so only these methods read
 * the fields here.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserRequest {
    @SerializedName("name")
    private String name;
    @SerializedName("aboutMe")
    private String aboutMe;
    @SerializedName("imageUrl")
    private String imageUrl;

    public UpdateUserRequest(String name, String aboutMe, String imageUrl) {
        // Each check throws before any field is assigned if its argument is null, and the message
        // names that parameter.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(aboutMe, "aboutMe");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.name = name;
        this.aboutMe = aboutMe;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateUserRequest)) {
                return false;
            }
            UpdateUserRequest updateUserRequest = (UpdateUserRequest) obj;
            if (!Intrinsics.areEqual(this.name, updateUserRequest.name)
                    || !Intrinsics.areEqual(this.aboutMe, updateUserRequest.aboutMe)
                    || !Intrinsics.areEqual(this.imageUrl, updateUserRequest.imageUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on name and imageUrl without null guards, relying on the constructor's
        // checks. aboutMe is folded in through Helpers.combineHash with multiplier 31, and
        // imageUrl's hash is added last.
        int hashCode = this.name.hashCode() * 31;
        int accumulated = Helpers.combineHash(this.aboutMe, hashCode, 31);
        return this.imageUrl.hashCode() + accumulated;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("UpdateUserRequest(name=");
        builder.append(this.name);
        builder.append(", aboutMe=");
        builder.append(this.aboutMe);
        builder.append(", imageUrl=");
        return Helpers.appendAndClose(builder, this.imageUrl, ')');
    }
}
