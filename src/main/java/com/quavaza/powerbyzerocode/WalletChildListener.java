/*
 * Keeps four link fields of ShakibWalletActivity in step with one child of a Firebase location.
 * Added and changed events read the child as a string-keyed map and copy each of four entries,
 * when present, into linkOne through linkFour. An absent entry leaves its field at the previous
 * value, so a partial update changes only the fields it carries. Removal, moves and cancellation
 * never touch the activity.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class WalletChildListener implements ChildEventListener {
    final ShakibWalletActivity activity;

    WalletChildListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMsg = databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new WalletAddedType(this);
        String walletKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        // Only a single child key is handled; events for any other child stop here after the map
        // has been read.
        if (walletKey.equals(StringDecoder.decode(""))) {
            // Each field has its own containsKey guard. For example, a map holding only the second
            // and fourth entries updates linkTwo and linkFour and leaves linkOne and linkThree
            // unchanged.
            if (value.containsKey(StringDecoder.decode(""))) {
                // Values are kept in their toString form, so a numeric entry is stored as its
                // text.
                activity.linkOne = value.get(StringDecoder.decode("")).toString();
            }
            if (value.containsKey(StringDecoder.decode(""))) {
                activity.linkTwo = value.get(StringDecoder.decode("")).toString();
            }
            if (value.containsKey(StringDecoder.decode(""))) {
                activity.linkThree = value.get(StringDecoder.decode("")).toString();
            }
            if (value.containsKey(StringDecoder.decode(""))) {
                activity.linkFour = value.get(StringDecoder.decode("")).toString();
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new WalletChangedType(this);
        String walletKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        // This uses the same mapping as onChildAdded, so edits to the child update the links while
        // the listener is attached.
        if (walletKey.equals(StringDecoder.decode(""))) {
            if (value.containsKey(StringDecoder.decode(""))) {
                activity.linkOne = value.get(StringDecoder.decode("")).toString();
            }
            if (value.containsKey(StringDecoder.decode(""))) {
                activity.linkTwo = value.get(StringDecoder.decode("")).toString();
            }
            if (value.containsKey(StringDecoder.decode(""))) {
                activity.linkThree = value.get(StringDecoder.decode("")).toString();
            }
            if (value.containsKey(StringDecoder.decode(""))) {
                activity.linkFour = value.get(StringDecoder.decode("")).toString();
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> type = new WalletRemovedType(this);
        String walletKey = snapshot.getKey();
        // The removed child is read, but the four links keep their last values.
        HashMap<String, Object> value = snapshot.getValue(type);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String prevChild) {
    }

}
