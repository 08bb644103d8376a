/*
 * Swallows long presses on list items by reporting each one as handled and taking no other action.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.AdapterView;

class NoOpItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ShakibReferralActivity activity;

    NoOpItemLongClickListener(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true tells the list that the long press was consumed.
        return true;
    }
}
