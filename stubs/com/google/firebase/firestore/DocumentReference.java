// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; one document: set, update (only the listed keys; fails when the document is missing), delete, read and listen.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    public String getId() { return id; }

    /** Replaces the document with data: a map, or an object whose fields become the keys. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> fields = data instanceof Map ? new HashMap<>((Map<String, Object>) data)
                : FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(data), new TypeToken<HashMap<String, Object>>() {}.getType());
        synchronized (db) { db.docs(collection).put(id, fields); }
        db.changed(collection);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (db) {
            Map<String, Object> doc = db.docs(collection).get(id);
            if (doc == null)
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + collection + "/" + id,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            doc.putAll(data);
        }
        db.changed(collection);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (db) { db.docs(collection).remove(id); }
        db.changed(collection);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() { return Tasks.forResult(snapshot()); }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watch(collection) {
            @Override
            Runnable event() {
                DocumentSnapshot snapshot = snapshot();
                return () -> listener.onEvent(snapshot, null);
            }
        });
    }

    private DocumentSnapshot snapshot() {
        synchronized (db) { return new DocumentSnapshot(id, db.docs(collection).get(id)); }
    }
}
