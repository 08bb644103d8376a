/*
 * Listens for child events under a Firebase location and copies one field of one chosen child into
 * the game activity's selectedId. Added and changed events run the same check: the child's key
 * must match a decoded name, and its map must contain a decoded key whose value's string form is
 * stored. Each event builds a fresh type token so the snapshot is read as a String-to-Object map.
 * Removal reads the map without using it, and move and cancel events leave the activity unchanged.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class GameChildListener implements ChildEventListener {
    final ShakibLudoActivity activity;

    GameChildListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GameAddedChildType addedGenericType = new GameAddedChildType(this);
        String snapshotKey = dataSnapshot.getKey();
        HashMap<String, Object> dataMap = dataSnapshot.getValue(addedGenericType);

        // Only the child with the matching key is used; every other child is read and then
        // ignored.
        if (snapshotKey.equals(unnamed.StringDecoder.decode(""))) {
            if (dataMap.containsKey(unnamed.StringDecoder.decode(""))) {
                // A later matching added or changed event overwrites selectedId, so it holds the
                // value from the most recent such event.
                activity.selectedId = dataMap.get(unnamed.StringDecoder.decode("")).toString();
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GameChangedChildType changedGenericType = new GameChangedChildType(this);
        String snapshotKey = dataSnapshot.getKey();
        HashMap<String, Object> dataMap = dataSnapshot.getValue(changedGenericType);

        // Same check as for an added child, so an edit to that child replaces selectedId in place.
        if (snapshotKey.equals(unnamed.StringDecoder.decode(""))) {
            if (dataMap.containsKey(unnamed.StringDecoder.decode(""))) {
                activity.selectedId = dataMap.get(unnamed.StringDecoder.decode("")).toString();
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GameRemovedChildType removedGenericType = new GameRemovedChildType(this);
        String snapshotKey = dataSnapshot.getKey();
        HashMap<String, Object> dataMap = dataSnapshot.getValue(removedGenericType);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

}
