/*
 * Keeps the activity's payment token and merchant id in step with a Firebase child list. Added and
 * changed children are read as string-keyed maps and passed to one shared reader, which copies
 * fields from a single known child into the activity. Removed and moved children leave the
 * activity unchanged.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class PaymentChildListener implements ChildEventListener {
    final ShuvodrutopayActivity activity;

    PaymentChildListener(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMsg = databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String prevChild) {
        // Each callback builds its own type indicator so the snapshot comes back as a string-keyed
        // map rather than an untyped value.
        GenericTypeIndicator<HashMap<String, Object>> type = new PaySettingsAddedType(this);
        String childKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        readSettings(childKey, value);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String prevChild) {
        GenericTypeIndicator<HashMap<String, Object>> type = new PaySettingsChangedType(this);
        String childKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
        readSettings(childKey, value);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> type = new PaySettingsRemovedType(this);
        String childKey = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(type);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String prevChild) {
    }

    /**
     * Only the child with one fixed key is read. From it, the token and the merchant id are each
     * copied to the activity when their key is present, and a missing key keeps the earlier value.
     * Added and later changed events both pass through here, so the most recent values win.
     */
    private void readSettings(String childKey, HashMap<String, Object> value) {
        if (childKey.equals(StringDecoder.decode(""))) {
            if (value.containsKey(StringDecoder.decode("")))
                activity.token = value.get(StringDecoder.decode("")).toString();
            if (value.containsKey(StringDecoder.decode("")))
                activity.merchantId = value.get(StringDecoder.decode("")).toString();
        }
    }
}
