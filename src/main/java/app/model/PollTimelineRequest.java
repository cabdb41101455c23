package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Field names in the annotations are the JSON keys sent to the server, so renaming a Java field
 * does not change the wire format.
 */
public class PollTimelineRequest {

    
    /**
     * Serialized as "emailid", all lowercase, unlike the two poll keys below.
     */
    @SerializedName("emailid")
    public String emailId;
    
    @SerializedName("timelineid")
    public String timelineId;
    
    @SerializedName("pollQuestOne")
    public String pollQuestOne;
    
    @SerializedName("pollQuestTwo")
    public String pollQuestTwo;
    /**
     * Constructs an instance of {@code PollTimelineRequest} with the specified emailId, timelineId and the poll values.
     * @param emailId The email id of the user
     * @param timelineId The id of the timeline
     * @param pollQuestOne The value for the first poll question
     * @param pollQuestTwo The value for the second poll question
     */
    public PollTimelineRequest(String emailId, String timelineId, String pollQuestOne, String pollQuestTwo) {
        super();
        this.emailId = emailId;
        this.timelineId = timelineId;
        this.pollQuestOne = pollQuestOne;
        this.pollQuestTwo = pollQuestTwo;
    }
}
