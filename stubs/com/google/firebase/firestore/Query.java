// Replacement for Cloud Firestore (not served here): a small in-process store, documents kept in memory; a collection filtered by whereEqualTo chains (numbers compare by value, as in Firestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore db;
    final String collection;
    private final List<Object[]> filters;

    Query(FirebaseFirestore db, String collection, List<Object[]> filters) {
        this.db = db;
        this.collection = collection;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, value});
        return new Query(db, collection, more);
    }

    /**
     * Returns an already complete task, whereas Firestore completes it only after a cache or
     * server read.
     */
    public Task<QuerySnapshot> get() { return Tasks.forResult(snapshot()); }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watch(collection) {
            @Override
            Runnable event() {
                QuerySnapshot snapshot = snapshot();
                // The error is always null here; Firestore passes a FirebaseFirestoreException
                // when listening fails.
                return () -> listener.onEvent(snapshot, null);
            }
        });
    }

    QuerySnapshot snapshot() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (db) {
            for (Map.Entry<String, Map<String, Object>> doc : db.docs(collection).entrySet())
                if (matches(doc.getValue())) found.add(new DocumentSnapshot(doc.getKey(), doc.getValue()));
        }
        return new QuerySnapshot(found);
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            String field = (String) f[0];
            if (!data.containsKey(field) || !same(data.get(field), f[1])) return false;
        }
        return true;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }
}
