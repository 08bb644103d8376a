/*
 * Tracks one child of a Firebase location for ShakibUploadActivity and copies one field of it into
 * the activity's uploadId. Added and changed events run the same lookup, so uploadId follows later
 * edits to that child. Removal, moves and cancellation leave uploadId untouched.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class UploadChildListener implements ChildEventListener {
    final ShakibUploadActivity activity;

    UploadChildListener(ShakibUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMsg = databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new UploadAddedType(this);
        String uploadKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        // Only the single matching child key updates the activity; events for other children are
        // read and dropped.
        if (uploadKey.equals(StringDecoder.decode(""))) {
            // No containsKey check comes first. If the field is absent, get returns null and
            // toString throws a NullPointerException.
            activity.uploadId = value.get(StringDecoder.decode("")).toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new UploadChangedType(this);
        String uploadKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        if (uploadKey.equals(StringDecoder.decode(""))) {
            // This repeats the added-event rule, so uploadId tracks edits to the child while the
            // listener is attached.
            activity.uploadId = value.get(StringDecoder.decode("")).toString();
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> type = new UploadRemovedType(this);
        String uploadKey = snapshot.getKey();
        // The removed value is only read; uploadId keeps whatever it held before.
        HashMap<String, Object> value = snapshot.getValue(type);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String prevChild) {
    }

}
