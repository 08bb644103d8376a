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
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        GenericTypeIndicator<HashMap<String, Object>> t = new AddedTypeIndicator(this);
        String getKey = dataSnapshot.getKey();
        HashMap<String, Object> mapData = dataSnapshot.getValue(t);
        if (getKey.equals(StringDecoder.decode(""))) {
            if(mapData.containsKey(StringDecoder.decode(""))) {
                activity.minimumAmount = Double.parseDouble(mapData.get(StringDecoder.decode("")).toString());
                activity.minimumText.setText(StringDecoder.decode("") + mapData.get(StringDecoder.decode("")).toString());
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        GenericTypeIndicator<HashMap<String, Object>> t = new ChangedTypeIndicator(this);
        String getKey = dataSnapshot.getKey();
        HashMap<String, Object> mapData = dataSnapshot.getValue(t);
        if (getKey.equals(StringDecoder.decode(""))) {
            if(mapData.containsKey(StringDecoder.decode(""))) {
                activity.minimumAmount = Double.parseDouble(mapData.get(StringDecoder.decode("")).toString());
                activity.minimumText.setText(StringDecoder.decode("") + mapData.get(StringDecoder.decode("")).toString());
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

        GenericTypeIndicator<HashMap<String, Object>> t = new RemovedTypeIndicator(this);
        String getKey = dataSnapshot.getKey();
        HashMap<String, Object> mapData = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();

    }
}
