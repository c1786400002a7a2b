// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; the documents a query matched when read.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) { this.documents = documents; }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }

    public int size() { return documents.size(); }

    public boolean isEmpty() { return documents.isEmpty(); }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> out = new ArrayList<>();
        for (DocumentSnapshot d : documents) out.add(d.toObject(clazz));
        return out;
    }
}
