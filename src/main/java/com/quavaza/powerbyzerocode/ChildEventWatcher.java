package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class ChildEventWatcher implements ChildEventListener {
    final ShakibFreefireActivity activity;

    ChildEventWatcher(ShakibFreefireActivity home) {
        activity = home;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        ChildValueType childValueType = new ChildValueType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(childValueType);
        if (key.equals(StringDecoder.decode("")) && map.containsKey(StringDecoder.decode(""))) {
            activity.intentValue = map.get(StringDecoder.decode("")).toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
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
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String message = databaseError.getMessage();
    }
}
