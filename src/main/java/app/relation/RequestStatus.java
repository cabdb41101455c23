/*
 * Lists the two request states, each paired with the upper-case string kept in apiValue; the
 * nested Companion holder declares no members.
 */
package app.relation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RequestStatus {
    Accepted("ACCEPTED"),
    Pending("PENDING");
    
    public static final Companion Companion = new Companion(null);
    public final String apiValue;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    RequestStatus(String apiValue) {
        this.apiValue = apiValue;
    }
}
