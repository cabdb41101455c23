// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not served).
// Only the members the app uses; no push service delivers tokens or messages here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
