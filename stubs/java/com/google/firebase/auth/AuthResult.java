// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served): the result of a sign-in; the app reads
// nothing from it.
package com.google.firebase.auth;

/**
 * This stub declares no members, while Firebase's AuthResult also offers getUser.
 */
public interface AuthResult {
}
