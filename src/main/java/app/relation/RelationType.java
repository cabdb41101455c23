/*
 * Lists the three relation kinds, each paired with the upper-case string kept in apiValue; the
 * nested Companion holder declares no members.
 */
package app.relation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RelationType {
    Follower("FOLLOWER"),
    Following("FOLLOWING"),
    Friend("FRIEND");
    
    public static final Companion Companion = new Companion(null);
    public final String apiValue;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    RelationType(String apiValue) {
        this.apiValue = apiValue;
    }
}
