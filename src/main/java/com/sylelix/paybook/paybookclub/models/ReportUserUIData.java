package com.sylelix.paybook.paybookclub.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reported user as the report screen shows it; travels in the "user" extra.
 */
public final class ReportUserUIData implements Parcelable {
    private final String userId;
    private final String title;
    private final String description;
    private final String imageUrl;

    public static final Creator<ReportUserUIData> CREATOR = new Creator<ReportUserUIData>() {
        @Override
        public ReportUserUIData createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes (userId, title, description, imageUrl);
            // changing one order breaks the other.
            return new ReportUserUIData(in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public ReportUserUIData[] newArray(int size) {
            return new ReportUserUIData[size];
        }
    };

    public ReportUserUIData(String userId, String title, String description, String imageUrl) {
        this.userId = userId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public ReportUserUIData() {
        // Empty strings rather than null, so the getters of this instance never return null.
        this("", "", "", "");
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel.
        dest.writeString(userId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }
}
