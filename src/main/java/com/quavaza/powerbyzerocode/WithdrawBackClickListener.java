/*
 * Makes the withdraw screen's back control behave like the system back button by calling
 * onBackPressed.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

class WithdrawBackClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    WithdrawBackClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
