package com.sylelix.paybook.paybookclub.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.api.EmptyFirebaseCallback;
import app.api.IdleFirebaseCallback;
import app.api.AppPreferences;
import app.model.PushRegistration;
import app.network.ApiClientFactory;
import app.network.api.ApiService;

/**
 * Sends a new push token to the server: for the signed-in user when a registration key is stored,
 * otherwise as a potential user.
 */
public class FireBaseNotificationService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        ApiService api = ApiClientFactory.create("https://api.service.example:8081/");
        // No stored key means no signed-in user, so the token goes out as a potential user.
        String registrationKey = AppPreferences.getInstance().preferences.getString("registrationkey", null);
        if (registrationKey != null) {
            // Both calls are asynchronous; onNewToken returns without waiting for the server.
            api.updatePushToken(registrationKey, new PushRegistration("ANDROID", token)).enqueue(new EmptyFirebaseCallback(this));
        } else {
            api.postPotentialUser(new PushRegistration("ANDROID", token)).enqueue(new IdleFirebaseCallback(this));
        }
    }
}
