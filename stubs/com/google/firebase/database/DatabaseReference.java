/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served by
 * the registry): a path in the in-memory tree of FirebaseDatabase. A child listener gets
 * onChildAdded for each child already there, then added, changed and removed events for writes
 * below its path, until it is removed.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    static class Registration {
        final List<String> path;
        final ChildEventListener listener;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * The whole argument becomes one segment here, so "a/b" is not split into two levels, and no
     * key is checked. The Firebase client splits on slashes and throws on invalid paths.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(pathString);
        return new DatabaseReference(database, childPath);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        synchronized (database) {
            database.registrations.add(new Registration(path, listener));
            Object node = get(path);
            if (node instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                    fire(listener, ChildEvent.ADDED, (String) entry.getKey(), entry.getValue());
                }
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (database) {
            for (int i = database.registrations.size() - 1; i >= 0; i--) {
                if (database.registrations.get(i).listener == listener) {
                    database.registrations.remove(i);
                }
            }
        }
    }

    /** Writes a value here (null removes it) and fires the child events above this path. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        synchronized (database) {
            List<Object> before = new ArrayList<>();
            for (Registration registration : database.registrations) {
                before.add(childOf(registration));
            }
            if (path.isEmpty()) {
                database.root.clear();
                if (value instanceof Map) {
                    database.root.putAll((Map<String, Object>) FirebaseDatabase.copy(value));
                }
            } else {
                HashMap<String, Object> parent = database.root;
                for (String segment : path.subList(0, path.size() - 1)) {
                    Object next = parent.get(segment);
                    if (!(next instanceof HashMap)) {
                        next = new HashMap<String, Object>();
                        parent.put(segment, next);
                    }
                    parent = (HashMap<String, Object>) next;
                }
                String key = path.get(path.size() - 1);
                if (value == null) {
                    parent.remove(key);
                } else {
                    parent.put(key, FirebaseDatabase.copy(value));
                }
            }
            for (int i = 0; i < before.size(); i++) {
                Registration registration = database.registrations.get(i);
                // Only listeners strictly above the written path get events here. A write at or
                // above a listener's own path fires nothing, whereas Firebase reports the children
                // such a write changes.
                if (!isBelow(registration.path)) {
                    continue;
                }
                String key = path.get(registration.path.size());
                Object old = before.get(i);
                Object now = childOf(registration);
                if (old == null && now != null) {
                    fire(registration.listener, ChildEvent.ADDED, key, now);
                } else if (old != null && now == null) {
                    fire(registration.listener, ChildEvent.REMOVED, key, old);
                } else if (now != null) {
                    fire(registration.listener, ChildEvent.CHANGED, key, now);
                }
            }
        }
    }

    private boolean isBelow(List<String> listenerPath) {
        return path.size() > listenerPath.size() && path.subList(0, listenerPath.size()).equals(listenerPath);
    }

    private Object childOf(Registration registration) {
        if (!isBelow(registration.path)) {
            return null;
        }
        return FirebaseDatabase.copy(get(path.subList(0, registration.path.size() + 1)));
    }

    private Object get(List<String> nodePath) {
        Object node = database.root;
        for (String segment : nodePath) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    private enum ChildEvent { ADDED, CHANGED, REMOVED }

    private void fire(final ChildEventListener listener, final ChildEvent event, String key, Object value) {
        final DataSnapshot snapshot = new DataSnapshot(key, FirebaseDatabase.copy(value));
        database.post(new Runnable() {
            @Override
            public void run() {
                if (event == ChildEvent.ADDED) {
                    // previousChildName is always null here, whereas Firebase passes the key of
                    // the preceding sibling.
                    listener.onChildAdded(snapshot, null);
                } else if (event == ChildEvent.CHANGED) {
                    listener.onChildChanged(snapshot, null);
                } else {
                    listener.onChildRemoved(snapshot);
                }
            }
        });
    }
}
