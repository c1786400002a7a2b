// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; a collection of documents.
package com.google.firebase.firestore;

import java.util.ArrayList;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) { super(db, path, new ArrayList<>()); }

    public String getId() { return collection; }

    public DocumentReference document(String id) { return new DocumentReference(db, collection, id); }
}
