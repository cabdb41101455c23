/*
 * Groups a timeline id, a user id and a reaction string, fixed at construction and exposed through
 * no getter.
 */
package app.model;

public class TimelineReactionRequest {
    private String timelineId, userId, reaction;

    public TimelineReactionRequest(String timelineId, String userId, String reaction) {
        this.timelineId = timelineId;
        this.userId = userId;
        this.reaction = reaction;
    }
}
