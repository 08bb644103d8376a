/*
 * Click listener whose onClick does nothing, so setting it makes a view take clicks with no
 * effect.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ShakibLudoActivity activity;

    EmptyClickListener(ShakibLudoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
    }
}
