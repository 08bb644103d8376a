/*
 * Listens to child events under a Firebase node and keeps the activity's summary text in sync. On
 * add and on change, it reads the child as a map through a type indicator and acts only when the
 * child's key equals a decoded key. An intent extra then picks which field of that map is shown.
 * Both handlers use the same logic, so the first load and later live updates look the same.
 */
package com.quavaza.powerbyzerocode;

import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class ProfileChildListener implements ChildEventListener {
    final ShakibRulesActivity activity;

    ProfileChildListener(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChild) {
        // Generic types are erased at runtime, so the subclass instance keeps the full map type
        // for getValue.
        GenericTypeIndicator<HashMap<String, Object>> mapType = new ChildMapType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(mapType);
        // Children with any other key are read but ignored.
        if (key.equals(StringDecoder.decode(""))) {
            // The intent must carry this extra: getStringExtra returns null when it is absent, and
            // equals would then throw.
            if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                activity.summaryText.setText(value.get(StringDecoder.decode("")).toString());
            } else {
                activity.summaryText.setText(value.get(StringDecoder.decode("")).toString());
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChild) {
        // The same checks as onChildAdded follow, so an edit to the child replaces the text shown
        // at first load.
        GenericTypeIndicator<HashMap<String, Object>> mapType = new ChangedMapType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(mapType);
        if (key.equals(StringDecoder.decode(""))) {
            if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                activity.summaryText.setText(value.get(StringDecoder.decode("")).toString());
            } else {
                activity.summaryText.setText(value.get(StringDecoder.decode("")).toString());
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> mapType = new RemovedMapType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(mapType);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChild) {}

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
