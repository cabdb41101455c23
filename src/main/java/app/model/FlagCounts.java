/*
 * Holds five flag counters that Gson reads from keys such as "LikeFlagCount". Each starts at 0, so
 * a count missing from the JSON stays 0, and only getters expose them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class FlagCounts {
    @SerializedName("LikeFlagCount")
    private int likes = 0;
    @SerializedName("DislikeFlagCount")
    private int dislikes = 0;
    @SerializedName("LoveFlagCount")
    private int loves = 0;
    @SerializedName("BlockFlagCount")
    private int blocks = 0;
    @SerializedName("ReportFlagCount")
    private int reports = 0;

    public int getBlocks() {
        return this.blocks;
    }

    public int getDislikes() {
        return this.dislikes;
    }

    public int getLikes() {
        return this.likes;
    }

    public int getLoves() {
        return this.loves;
    }

    public int getReports() {
        return this.reports;
    }
}
