// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served). Only the
// members the app calls: the push token is generated on this device, once per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();

    /**
     * No FirebaseApp is needed in this stub, whereas Firebase's getInstance throws
     * IllegalStateException when none has been initialized.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
