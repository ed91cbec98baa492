// Stand-in for the Firebase Realtime Database, a server that can't be reached here: a small working
// tree held in memory. Strings are its leaves and sorted maps its nodes. Every write tells, at once
// and on the calling thread, each value listener at, below or above the written place.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private TreeMap<String, Object> root = new TreeMap<>();
    final List<Query.Registration> registrations = new ArrayList<>();
    private long lastPushId;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The data at a path ("" is the root, "a/b" a child of a child): a String, a copy of a node, or null. */
    Object read(String path) {
        Object node = root;
        for (String key : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        Object converted = convert(value);
        List<String> keys = segments(path);
        if (keys.isEmpty()) {
            root = converted instanceof TreeMap ? (TreeMap<String, Object>) converted : new TreeMap<>();
        } else {
            List<TreeMap<String, Object>> parents = new ArrayList<>();
            TreeMap<String, Object> node = root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                parents.add(node);
                Object next = node.get(key);
                if (!(next instanceof TreeMap)) {
                    next = new TreeMap<String, Object>();
                    node.put(key, next);
                }
                node = (TreeMap<String, Object>) next;
            }
            parents.add(node);
            String last = keys.get(keys.size() - 1);
            if (converted == null) {
                node.remove(last);
            } else {
                node.put(last, converted);
            }
            // A node without children does not exist: drop the ones that this write emptied.
            for (int i = parents.size() - 1; i > 0 && parents.get(i).isEmpty(); i--) {
                parents.get(i - 1).remove(keys.get(i - 1));
            }
        }
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            String other = registration.query.path;
            // Every listener on an overlapping path fires even if its data did not change, unlike
            // Firebase, which raises an event only on a change.
            if (registrations.contains(registration) && (other.isEmpty() || path.isEmpty() || other.equals(path)
                    || other.startsWith(path + "/") || path.startsWith(other + "/"))) {
                registration.fire();
            }
        }
    }

    synchronized String nextPushId() {
        lastPushId = Math.max(lastPushId + 1, System.currentTimeMillis() * 1000);
        return "-" + Long.toString(lastPushId, 36);
    }

    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** Turns a value into the tree's form, as Firebase stores it: a bean's getters become children. */
    private static Object convert(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            // Numbers keep their own type here, whereas Firebase reads them back as Long or
            // Double.
            return value;
        }
        TreeMap<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putConverted(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            // Only get-getters become children here; Firebase also maps public fields and
            // is-getters.
            for (Method getter : value.getClass().getMethods()) {
                String name = getter.getName();
                if (name.startsWith("get") && name.length() > 3 && getter.getParameterCount() == 0
                        && !Modifier.isStatic(getter.getModifiers()) && getter.getDeclaringClass() != Object.class) {
                    try {
                        putConverted(node, Character.toLowerCase(name.charAt(3)) + name.substring(4), getter.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Can't read " + name, e);
                    }
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putConverted(TreeMap<String, Object> node, String key, Object value) {
        Object converted = convert(value);
        if (converted != null) {
            node.put(key, converted);
        }
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
