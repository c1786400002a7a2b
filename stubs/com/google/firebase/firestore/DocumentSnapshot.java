// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; a copy of one document as it was when read.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public String getId() { return id; }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return data == null ? null : new HashMap<>(data); }

    public Object get(String field) { return data == null ? null : data.get(field); }

    /** Maps the fields onto a class by name (unlisted fields keep the class's defaults); null when missing. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(data), valueType);
    }
}
