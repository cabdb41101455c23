/*
 * Lists five reaction kinds, each carrying a string identical to its constant name, which getValue
 * returns.
 */
package app.model;

public enum ReactionType {
    Like("Like"),
    Dislike("Dislike"),
    Love("Love"),
    Block("Block"),
    Report("Report");
    
    private final String value;
    
    ReactionType(String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
