/*
 * Keeps the withdraw screen's minimum amount in sync with one Firebase child. When that child is
 * added or changed, the numeric field is parsed into activity.minimumAmount and shown with a fixed
 * prefix in minimumText. Because onChildAdded fires for existing children when the listener
 * attaches, the initial value and later edits take the same path.
 */
package com.quavaza.powerbyzerocode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class MinimumChildListener implements ChildEventListener {
    private final ShakibWithdrawActivity activity;

    MinimumChildListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String prevChild) {
        // GenericTypeIndicator must be subclassed to keep the generic map type at runtime. Each
        // callback uses its own subclass.
        GenericTypeIndicator<HashMap<String, Object>> type = new AddedTypeIndicator(this);
        String childKey = dataSnapshot.getKey();
        HashMap<String, Object> mapData = dataSnapshot.getValue(type);
        // Children with other keys are ignored.
        if (childKey.equals(StringDecoder.decode(""))) {
            if(mapData.containsKey(StringDecoder.decode(""))) {
                // The stored value must be numeric text, for example "500" becomes 500.0.
                // Otherwise parseDouble throws NumberFormatException.
                activity.minimumAmount = Double.parseDouble(mapData.get(StringDecoder.decode("")).toString());
                activity.minimumText.setText(StringDecoder.decode("") + mapData.get(StringDecoder.decode("")).toString());
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new ChangedTypeIndicator(this);
        String childKey = dataSnapshot.getKey();
        HashMap<String, Object> mapData = dataSnapshot.getValue(type);
        if (childKey.equals(StringDecoder.decode(""))) {
            if(mapData.containsKey(StringDecoder.decode(""))) {
                // Same handling as onChildAdded, so edits made on the server replace the minimum
                // shown on screen.
                activity.minimumAmount = Double.parseDouble(mapData.get(StringDecoder.decode("")).toString());
                activity.minimumText.setText(StringDecoder.decode("") + mapData.get(StringDecoder.decode("")).toString());
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

        GenericTypeIndicator<HashMap<String, Object>> type = new RemovedTypeIndicator(this);
        String childKey = dataSnapshot.getKey();
        HashMap<String, Object> mapData = dataSnapshot.getValue(type);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String prevChild) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();

    }
}
