// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth is not served): a wrong
// verification code or a malformed phone number.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    /**
     * The stub takes only a message, while Firebase's exception also carries an error code.
     */
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
