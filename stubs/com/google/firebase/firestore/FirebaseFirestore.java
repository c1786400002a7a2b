// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; the database, its collections and the listeners it calls on every change.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    static final Gson GSON = new Gson();

    final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    public CollectionReference collection(String path) { return new CollectionReference(this, path); }

    synchronized LinkedHashMap<String, Map<String, Object>> docs(String collection) {
        return collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
    }

    /** A listener on one collection; it hears of every change there, delivered on the main thread. */
    abstract static class Watch implements ListenerRegistration {
        final String collection;
        private volatile boolean active = true;
        private FirebaseFirestore db;

        Watch(String collection) { this.collection = collection; }

        abstract Runnable event();

        @Override
        public void remove() {
            active = false;
            if (db != null) synchronized (db) { db.watches.remove(this); }
        }
    }

    ListenerRegistration watch(Watch watch) {
        synchronized (this) {
            watch.db = this;
            watches.add(watch);
        }
        deliver(watch);
        return watch;
    }

    void changed(String collection) {
        List<Watch> now;
        synchronized (this) { now = new ArrayList<>(watches); }
        for (Watch w : now) if (w.collection.equals(collection)) deliver(w);
    }

    private void deliver(Watch watch) {
        Runnable event = watch.event();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (watch.active) event.run();
        });
    }
}
