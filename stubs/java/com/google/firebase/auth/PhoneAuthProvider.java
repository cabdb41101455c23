// Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth is not served): verifyPhoneNumber issues a
// six-digit code for a well-formed E.164 number instead of sending an SMS, and answers on the main thread like the
// real one. issuedCode(number) lets a test read the code that the SMS would have carried.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom random = new SecureRandom();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String number = options.phoneNumber;
        if (!number.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        options.auth.codes.put(number, String.format("%06d", random.nextInt(1000000)));
        options.auth.numbers.put(verificationId, number);
        // Only onCodeSent or onVerificationFailed is ever called here. Firebase can also call
        // onVerificationCompleted after instant verification or SMS auto-retrieval.
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The last code issued for the number ("+" and digits), or null; what the SMS would have said. */
    public static String issuedCode(String phoneNumber) {
        return FirebaseAuth.getInstance().codes.get(phoneNumber);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
