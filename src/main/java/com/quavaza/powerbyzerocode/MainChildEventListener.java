/*
 * Receives child events from a database location for the main activity. Additions, changes and
 * removals each read the child's key and convert its value to a string-keyed map, using a
 * type-indicator object specific to that event; moves do nothing, and cancellation reads the
 * error's code and message.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChildEventListener implements ChildEventListener {
    final MainActivity activity;

    MainChildEventListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The indicator subclass carries the full generic map type, which lets getValue rebuild a
        // HashMap despite type erasure.
        GenericTypeIndicator<HashMap<String, Object>> mapType = new ValueMapIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(mapType);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> mapType = new ChildMapIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(mapType);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> mapType = new ListenerMapIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(mapType);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

    @Override
    public void onCancelled(DatabaseError error) {
        int code = error.getCode();
        String dbError = error.getMessage();
    }
}
