// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
