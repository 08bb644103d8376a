/*
 * Listens for child events under a Firebase database reference and reads each snapshot as a
 * string-keyed map. When an added or changed child's key matches one decoded key, it copies three
 * entries from the map into the activity's primaryConfig, secondaryConfig and tertiaryConfig
 * fields. Only additions and changes update the activity. Removal, moves and cancellation leave
 * those fields as they were.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class UserDataChildListener implements ChildEventListener {
    final ShakibHomeActivity activity;
    UserDataChildListener(ShakibHomeActivity activity) { this.activity = activity; }

    /**
     * Firebase calls this once for each existing child when the listener is attached, and again
     * for each child added later, so the config fields are filled at startup.
     */
    @Override public void onChildAdded(final DataSnapshot dataSnapshot, String previousChildName) {

        final ChildAddedType genericTypeIndicator = new ChildAddedType(this);
        String key = dataSnapshot.getKey();
        // getValue returns null when the child holds no value, and the guard below skips that
        // case.
        HashMap<String, Object> hashMap = dataSnapshot.getValue(genericTypeIndicator);

        if (key != null && hashMap != null) {
            try {
                if (key.equals(StringDecoder.decode(""))) {
                    // A missing or null entry becomes an empty string, so after this branch none
                    // of the three fields holds null.
                    activity.primaryConfig = (hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                    activity.secondaryConfig = (hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                    activity.tertiaryConfig = (hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                }
            } catch (Exception e) {
                // If the try block throws, this fallback copies only the entries whose keys exist,
                // and fields for absent keys keep their previous values.
                if (key.equals(StringDecoder.decode(""))) {
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        activity.primaryConfig = hashMap.get(StringDecoder.decode("")).toString();
                    }
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        activity.secondaryConfig = hashMap.get(StringDecoder.decode("")).toString();
                    }
                    if (hashMap.containsKey(StringDecoder.decode(""))) {
                        activity.tertiaryConfig = hashMap.get(StringDecoder.decode("")).toString();
                    }
                }
            }
        }
    }

    @Override public void onChildChanged(final DataSnapshot dataSnapshot, String previousChildName) {

        final ChildChangedType genericTypeIndicator = new ChildChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(genericTypeIndicator);

        if (key != null && hashMap != null) {
            if (key.equals(StringDecoder.decode(""))) {
                // A change overwrites the same three fields, so the latest server values replace
                // the ones set when the child was added.
                activity.primaryConfig = (hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                activity.secondaryConfig = (hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");
                activity.tertiaryConfig = (hashMap.get(StringDecoder.decode("")) != null ? hashMap.get(StringDecoder.decode("")).toString() : "");

            }
        }
    }

    @Override public void onChildRemoved(DataSnapshot dataSnapshot) {

        final ChildRemovedType genericTypeIndicator = new ChildRemovedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(genericTypeIndicator);
    }

    @Override public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {}
    @Override public void onCancelled(DatabaseError databaseError) { databaseError.getCode(); databaseError.getMessage(); }
}
