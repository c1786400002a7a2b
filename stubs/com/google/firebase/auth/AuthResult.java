// Stand-in for Firebase Auth's sign-in result (firebase-auth, not served): the value of a successful signInWithCredential task.
package com.google.firebase.auth;

public interface AuthResult {}
