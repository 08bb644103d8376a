/*
 * Toolbar navigation click on the payment screen. It calls onBackPressed, so it behaves like the
 * system back button.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;

    NavigationClickListener(ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
