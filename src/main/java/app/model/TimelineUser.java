/*
 * Holds the six nullable profile strings of the user embedded in a Timeline. Only the constructor
 * assigns them, since the class has getters but no setters. equals, hashCode and toString all walk
 * the fields in constructor-parameter order. Because Timeline folds user into its own equals and
 * hashCode, any difference here makes two otherwise equal Timelines unequal.
 */
package app.model;

import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineUser {
    private String aboutme;
    private String email;
    private String name;
    private String registrationkey;
    private String selfieimagepathurl;
    private String selfimage;

    /**
     * The parameter order (email, name, aboutme, selfieimagepathurl, registrationkey, selfimage)
     * differs from the field declaration order. equals, hashCode and toString follow the parameter
     * order, so a new field should take the same place in all four.
     */
    public TimelineUser(String email, String name, String aboutme, String selfieimagepathurl, String registrationkey, String selfimage) {
        this.email = email;
        this.name = name;
        this.aboutme = aboutme;
        this.selfieimagepathurl = selfieimagepathurl;
        this.registrationkey = registrationkey;
        this.selfimage = selfimage;
    }

    public final String getAboutme() {
        return this.aboutme;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegistrationkey() {
        return this.registrationkey;
    }

    public final String getSelfieimagepathurl() {
        return this.selfieimagepathurl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineUser)) {
            return false;
        }
        TimelineUser timelineUser = (TimelineUser) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two users with every field null
        // compare equal.
        return Intrinsics.areEqual(this.email, timelineUser.email) && Intrinsics.areEqual(this.name, timelineUser.name) && Intrinsics.areEqual(this.aboutme, timelineUser.aboutme) && Intrinsics.areEqual(this.selfieimagepathurl, timelineUser.selfieimagepathurl) && Intrinsics.areEqual(this.registrationkey, timelineUser.registrationkey) && Intrinsics.areEqual(this.selfimage, timelineUser.selfimage);
    }

    public final String getSelfimage() {
        return this.selfimage;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // A null string counts as 0. Example: email "a" (hash 97) with every other field null
        // gives 97 × 31^5, which passes Integer.MAX_VALUE and wraps to a negative int.
        int withEmail = (email == null ? 0 : email.hashCode()) * 31;
        String name = this.name;
        int withName = (withEmail + (name == null ? 0 : name.hashCode())) * 31;
        String aboutme = this.aboutme;
        int withAboutme = (withName + (aboutme == null ? 0 : aboutme.hashCode())) * 31;
        String selfieimagepathurl = this.selfieimagepathurl;
        int withSelfieImagePathUrl = (withAboutme + (selfieimagepathurl == null ? 0 : selfieimagepathurl.hashCode())) * 31;
        String registrationkey = this.registrationkey;
        int withRegistrationKey = (withSelfieImagePathUrl + (registrationkey == null ? 0 : registrationkey.hashCode())) * 31;
        String selfimage = this.selfimage;
        // The last field is added without a trailing multiply by 31, so selfimage enters the hash
        // with weight 1.
        return withRegistrationKey + (selfimage != null ? selfimage.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.newBuilder("TimelineUser(email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", aboutme=");
        sb.append(this.aboutme);
        sb.append(", selfieimagepathurl=");
        sb.append(this.selfieimagepathurl);
        sb.append(", registrationkey=");
        sb.append(this.registrationkey);
        sb.append(", selfimage=");
        sb.append(this.selfimage);
        sb.append(')');
        return sb.toString();
    }
}
