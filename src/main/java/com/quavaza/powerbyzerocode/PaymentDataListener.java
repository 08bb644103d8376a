/*
 * Keeps ShakibPaymentActivity's profile fields in step with a Firebase Realtime Database location.
 * Added and changed children are read as maps with String keys. Only the child whose key matches
 * one StringDecoder value is used, and each recognised field in it is copied to the activity, with
 * one field also shown in detailTextTwo. Moves are ignored, a removal reads the value without
 * using it, and a cancellation reads the error's code and message without acting on them.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class PaymentDataListener implements ChildEventListener {
    final ShakibPaymentActivity activity;
    PaymentDataListener(ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // The code and message are read and discarded, so nothing is shown and the activity keeps
        // its last values.
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String prevChild) {
        // A new type indicator for each event lets getValue build a HashMap instead of returning
        // an untyped Object.
        AddedSnapshotType type = new AddedSnapshotType(this);
        String childKey = snapshot.getKey();
        // The child is expected to hold an object; Firebase throws a DatabaseException when the
        // stored value cannot be mapped to a HashMap.
        HashMap<String,Object> allFields = snapshot.getValue(type);
        // Children with any other key are skipped entirely.
        if (childKey.equals(StringDecoder.decode(""))) {
            if (allFields.containsKey(StringDecoder.decode(""))) {
                // Each copy is guarded by containsKey, so a field missing from the child leaves
                // the activity's earlier value in place.
                activity.detailTextTwo.setText(allFields.get(StringDecoder.decode("")).toString());
                activity.nameValue = allFields.get(StringDecoder.decode("")).toString();
            }
            if (allFields.containsKey(StringDecoder.decode("")))
                activity.emailValue = allFields.get(StringDecoder.decode("")).toString();
            if (allFields.containsKey(StringDecoder.decode("")))
                activity.phoneValue = allFields.get(StringDecoder.decode("")).toString();
            if (allFields.containsKey(StringDecoder.decode("")))
                activity.addressValue = allFields.get(StringDecoder.decode("")).toString();
        }
    }
    @Override
    public void onChildChanged(DataSnapshot snapshot, String prevChild) {
        // Same handling as onChildAdded, so a later edit to the matched child overwrites the
        // activity's values in the same way.
        ChangedSnapshotType type = new ChangedSnapshotType(this);
        String childKey = snapshot.getKey();
        HashMap<String,Object> allFields = snapshot.getValue(type);
        if (childKey.equals(StringDecoder.decode(""))) {
            if (allFields.containsKey(StringDecoder.decode(""))) {
                activity.detailTextTwo.setText(allFields.get(StringDecoder.decode("")).toString());
                activity.nameValue = allFields.get(StringDecoder.decode("")).toString();
            }
            if (allFields.containsKey(StringDecoder.decode("")))
                activity.emailValue = allFields.get(StringDecoder.decode("")).toString();
            if (allFields.containsKey(StringDecoder.decode("")))
                activity.phoneValue = allFields.get(StringDecoder.decode("")).toString();
            if (allFields.containsKey(StringDecoder.decode("")))
                activity.addressValue = allFields.get(StringDecoder.decode("")).toString();
        }
    }
    @Override
    public void onChildMoved(DataSnapshot snapshot, String prevChild) { }
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // The removed child's map is built but not applied, so the activity keeps the values it
        // last received.
        RemovedSnapshotType type = new RemovedSnapshotType(this);
        String childKey = snapshot.getKey();
        HashMap<String,Object> allFields = snapshot.getValue(type);
    }
}
