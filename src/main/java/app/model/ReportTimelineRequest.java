/*
 * Plain holder of a timeline id, a user id, a reason and a description, set once in the
 * constructor, with no accessors, null checks or equality methods.
 */
package app.model;

public class ReportTimelineRequest {
    private String timelineId;
    private String userId;
    private String reason;
    private String description;
    public ReportTimelineRequest(String timelineId,String userId,String reason, String description) {
        this.timelineId = timelineId;
        this.userId = userId;
        this.reason = reason;
        this.description=description;
    }
}
