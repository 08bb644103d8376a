/*
 * On click, shows a fixed message through ToastUtil and then calls finishAffinity. That call
 * finishes this activity and every activity below it in the same task.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class LogoutDialogOkListener implements View.OnClickListener {
    final HomeResponseHandler owner;
    LogoutDialogOkListener(HomeResponseHandler owner) { this.owner = owner; }

    @Override public void onClick(View v) {
        ToastUtil.show(owner.activity.getApplicationContext(), StringDecoder.decode(""));
        owner.activity.finishAffinity();
    }
}
