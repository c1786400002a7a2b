// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; receives snapshots.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
