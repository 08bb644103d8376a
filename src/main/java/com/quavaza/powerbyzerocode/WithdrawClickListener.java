/*
 * Checks device details when the withdraw button is clicked. The text from DeviceInfo.read is
 * tested against several decoded markers in order; the first match shows its own long toast and
 * nothing else runs. Only when no marker matches does it start WithdrawFetchTask on a new
 * background thread.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.Toast;

import unnamed.StringDecoder;

class WithdrawClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    WithdrawClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The device text is read once per click and reused for every check below.
        String deviceInfo = DeviceInfo.read(activity.getApplicationContext());
        // Order matters: a text containing several markers gets only the toast of the first branch
        // it meets.
        if (deviceInfo.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (deviceInfo.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show(); }
        else if (deviceInfo.contains(StringDecoder.decode("")) || deviceInfo.contains(StringDecoder.decode(""))
                || deviceInfo.contains(StringDecoder.decode("")))
        {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show(); }
        else if (deviceInfo.contains(StringDecoder.decode(""))) {
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show(); }

        else if (deviceInfo.contains(StringDecoder.decode("")))
            Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        else        new Thread(new WithdrawFetchTask(this)).start();

    }
}
