/*
 * Click handler for the fallback force dialog that calls finishAffinity on the listener's
 * activity, closing it and the activities below it.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class FinishAppClickListener implements View.OnClickListener{

    final HomeChildListener listener;

    FinishAppClickListener(HomeChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.activity.finishAffinity();
    }
}
