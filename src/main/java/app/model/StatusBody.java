/*
 * Carries one status string, mapped to the JSON key status.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class StatusBody {
    
    @SerializedName(value = "status")
    public String status;
}
