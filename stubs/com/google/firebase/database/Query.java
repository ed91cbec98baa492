// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a place in the tree, or its
// children whose given child equals a value, that value listeners can follow.
package com.google.firebase.database;

import android.support.annotation.NonNull;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderByChild;
    private final String equalTo;

    Query(FirebaseDatabase database, String path, String orderByChild, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    public Query orderByChild(@NonNull String child) {
        return new Query(database, path, child, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value);
    }

    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        Registration registration = new Registration(this, listener);
        database.registrations.add(registration);
        // The first callback runs synchronously inside this call, unlike Firebase, which delivers
        // it later on the main thread.
        registration.fire();
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        new Registration(this, listener).fire();
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.registrations.removeIf(registration -> registration.listener == listener);
    }

    DataSnapshot snapshot() {
        Object value = database.read(path);
        if (orderByChild != null && value instanceof Map) {
            // Matches stay in key order, unlike Firebase, where orderByChild orders the children
            // by that child's value.
            TreeMap<String, Object> matches = new TreeMap<>();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                Object field = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderByChild) : null;
                if (equalTo == null || Objects.equals(equalTo, field)) {
                    matches.put((String) child.getKey(), child.getValue());
                }
            }
            value = matches.isEmpty() ? null : matches;
        }
        return new DataSnapshot(new DatabaseReference(database, path), value);
    }

    static class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        void fire() {
            listener.onDataChange(query.snapshot());
        }
    }
}
