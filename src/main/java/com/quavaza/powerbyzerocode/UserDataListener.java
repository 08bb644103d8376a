/*
 * Listens for child events under a database reference and keeps the activity's summary text up to
 * date. When an added or changed child has a decoded key, its value is read as a map. One of two
 * decoded fields is then shown, chosen by whether an intent extra equals a decoded value. Removal
 * reads the child but leaves the text as it is. Moves and cancellation change nothing on screen.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

 class UserDataListener implements ChildEventListener {
	 final ShakibRuleActivity activity;
	
	 UserDataListener(ShakibRuleActivity activity) {
	     this.activity = activity;
	 }

/**
 * The GenericTypeIndicator subclass lets Firebase read the child as HashMap<String, Object>.
 * Children with any other key are read and then ignored.
 */
@Override public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) { GenericTypeIndicator<HashMap<String, Object>> mapType = new RuleAddedMapType(this) ; String childKey = dataSnapshot.getKey(); HashMap<String, Object> childValue = dataSnapshot.getValue(mapType); if (childKey.equals(StringDecoder.decode(""))) {
        // The extra must be present, because equals is called on it. The chosen field must also be
        // non-null, or toString() throws.
        if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            activity.summaryText.setText((childValue.get(StringDecoder.decode("")).toString()));
        } else {
            activity.summaryText.setText((childValue.get(StringDecoder.decode("")).toString()));
        }
    }
}

/**
 * Same steps as onChildAdded, so an edit to the matching child replaces the summary text with the
 * new value.
 */
@Override public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) { GenericTypeIndicator<HashMap<String, Object>> mapType = new RuleChangedMapType(this) ; String childKey = dataSnapshot.getKey(); HashMap<String, Object> childValue = dataSnapshot.getValue(mapType); if (childKey.equals(StringDecoder.decode(""))) {
        if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            activity.summaryText.setText((childValue.get(StringDecoder.decode("")).toString()));
        } else {
            activity.summaryText.setText((childValue.get(StringDecoder.decode("")).toString()));
        }
    }
}

/**
 * Removing the matching child leaves the last summary text on screen.
 */
@Override public void onChildRemoved(DataSnapshot dataSnapshot) { GenericTypeIndicator<HashMap<String, Object>> mapType = new RuleRemovedMapType(this) ; String childKey = dataSnapshot.getKey(); HashMap<String, Object> childValue = dataSnapshot.getValue(mapType); }

@Override public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) { }

/**
 * A cancelled listener leaves the summary text as it was last set.
 */
@Override public void onCancelled(DatabaseError firebaseError) { final int errorCode = firebaseError.getCode(); final String errorMessage = firebaseError.getMessage(); }
}
