/*
 * Reads a Firebase child list for ShakibJoinffActivity. Each time a child is added or changed, it
 * reads that child as a map. Only the child whose key matches a decoded name updates emailValue
 * and phoneValue, and each only when its field is present. Removals, moves and cancellation leave
 * the activity untouched, so values already read stay as they were.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class ChildEventHandler implements ChildEventListener {
    final ShakibJoinffActivity activity;

    ChildEventHandler(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        readValues(snapshot);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        readValues(snapshot);
    }

    private void readValues(DataSnapshot snapshot) {
        String childKey = snapshot.getKey();
        // Reads the child as a String-to-Object map, using the type that JoinffSnapshotType
        // supplies.
        HashMap<String, Object> fields = snapshot.getValue(new JoinffSnapshotType(this));
        if (childKey.equals(StringDecoder.decode(""))) {
            if (fields.containsKey(StringDecoder.decode(""))) {
                activity.emailValue = fields.get(StringDecoder.decode("")).toString();
            }
            if (fields.containsKey(StringDecoder.decode(""))) {
                activity.phoneValue = fields.get(StringDecoder.decode("")).toString();
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
