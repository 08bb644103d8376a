/*
 * Listens to child events on a Firebase location and keeps ShakibWalletActivity's walletType in
 * step with one child. Added and changed events both read the child as a string-keyed map. When
 * the key matches and the map holds the flag entry, they set walletType to one of two decoded
 * strings. Removed and moved events leave walletType alone, and cancellation only reads the
 * error's code and message.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class SettingsChildListener implements ChildEventListener {
    final ShakibWalletActivity activity;
    SettingsChildListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMsg = databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new SettingsAddedType(this);
        String settingsKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        // Only one child key is acted on; every other child is read into a map and then ignored.
        if (settingsKey.equals(StringDecoder.decode(""))) {
            if (value.containsKey(StringDecoder.decode(""))) {
                // The entry is compared by its toString form, so a stored boolean or number
                // matches by its text. Any other value picks the second string.
                activity.walletType = (value.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) ? StringDecoder.decode("") : StringDecoder.decode("");
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new SettingsChangedType(this);
        String settingsKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        if (settingsKey.equals(StringDecoder.decode(""))) {
            if (value.containsKey(StringDecoder.decode(""))) {
                // This applies the same rule as onChildAdded, so a later edit of the flag entry
                // replaces walletType.
                activity.walletType = (value.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) ? StringDecoder.decode("") : StringDecoder.decode("");
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> type = new SettingsRemovedType(this);
        String settingsKey = snapshot.getKey();
        // The removed value is read but not applied, so walletType keeps its last value after the
        // child is removed.
        HashMap<String, Object> value = snapshot.getValue(type);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String prevChild) {
    }

}
