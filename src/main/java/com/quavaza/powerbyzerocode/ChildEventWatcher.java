/*
 * Listens to child events at a Firebase database location and copies one configured value into the
 * activity's intentValue. Added and changed children are each read as a string-keyed map through
 * their own type token. When the child key and a map entry both match fixed decoded names, that
 * entry's string form replaces intentValue, so the latest add or change wins. The removal, move
 * and cancellation callbacks leave the activity unchanged.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class ChildEventWatcher implements ChildEventListener {
    final ShakibFreefireActivity activity;

    ChildEventWatcher(ShakibFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        ChildValueType childValueType = new ChildValueType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(childValueType);
        // Both the child key and the entry name must match, so a child with any other key is
        // ignored. An entry value of any type is stored through its toString.
        if (key.equals(StringDecoder.decode("")) && map.containsKey(StringDecoder.decode(""))) {
            activity.intentValue = map.get(StringDecoder.decode("")).toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        ChangedValueType changedValueType = new ChangedValueType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(changedValueType);
        if (key.equals(StringDecoder.decode("")) && map.containsKey(StringDecoder.decode(""))) {
            activity.intentValue = map.get(StringDecoder.decode("")).toString();
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        RemovedValueType removedValueType = new RemovedValueType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(removedValueType);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String message = databaseError.getMessage();
    }
}
