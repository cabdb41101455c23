// Stand-in for com.appbrain.AdId (AppBrain SDK, not served). Only the members the app uses.
package com.appbrain;

public final class AdId {
    public static final AdId EXIT = new AdId("EXIT");

    private final String id;

    private AdId(String id) {
        this.id = id;
    }

    public static AdId custom(String id) {
        return new AdId(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
