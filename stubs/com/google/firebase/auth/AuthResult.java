// Stand-in for Firebase Authentication (see FirebaseAuth): the result of a sign-in or sign-up,
// from which the app reads nothing.
package com.google.firebase.auth;

public interface AuthResult {
}
