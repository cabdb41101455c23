// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served): phone sign-in only. It keeps the
// codes that PhoneAuthProvider issued and accepts a credential only when its code is the last one issued for the number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    /** Verification id -> phone number, and phone number -> the last code issued for it. */
    final Map<String, String> numbers = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * A matching code signs no user in here, whereas Firebase also makes that user the current
     * one.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String number = credential.verificationId == null ? null : numbers.get(credential.verificationId);
        if (number != null && codes.get(number).equals(credential.getSmsCode())) {
            return Tasks.forResult(new AuthResult() { });
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The sms verification code used to create the phone auth credential is invalid."));
    }
}
