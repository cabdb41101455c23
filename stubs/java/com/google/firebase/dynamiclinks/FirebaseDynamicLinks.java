// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (firebase-dynamic-links, not served;
// the Dynamic Links service itself was shut down in August 2025). Only the members the app calls.
package com.google.firebase.dynamiclinks;

public abstract class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    /**
     * No FirebaseApp is needed in this stub, whereas Firebase's getInstance throws
     * IllegalStateException when none has been initialized.
     */
    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks() {
            @Override
            public DynamicLink.Builder createDynamicLink() {
                return new DynamicLink.Builder();
            }
        };
        return instance;
    }

    public abstract DynamicLink.Builder createDynamicLink();
}
