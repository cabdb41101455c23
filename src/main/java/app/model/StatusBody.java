package app.model;

import c.g.e.c0.SerializedName;

/**
 * Carries a single "status" key; left null when the key is absent.
 */
public class StatusBody {
    
    @SerializedName(value = "status")
    public String status;
}
