/*
 * Reacts when the single-player entry option of the join screen is checked. It shows one player
 * row and compares the balance with the entry fee.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.StringDecoder;

class Multiplier1CheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShakibJoinffActivity activity;

    Multiplier1CheckedListener(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only a checked event acts. When this handler unchecks the other options, their own
        // listeners receive false and do nothing.
        if (checked) {
            activity.secondOptionRadio.setChecked(false);
            activity.thirdOptionRadio.setChecked(false);
            // Only the first player row is shown.
            activity.fourthLayout.setVisibility(View.GONE);
            activity.firstPlayerLayout.setVisibility(View.VISIBLE);
            activity.secondPlayerLayout.setVisibility(View.GONE);
            activity.thirdPlayerLayout.setVisibility(View.GONE);
            activity.fourthPlayerLayout.setVisibility(View.GONE);
            // The balance text has a decoded substring removed, then must parse as a number, as
            // must the fee extra. The test total > fee - 1 means that with fee 20, a balance of
            // 19.5 passes and 19 does not.
            if (Double.parseDouble(activity.totalText.getText().toString().replace(StringDecoder.decode(""), "")) > Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) - 1) {
                activity.hintText.setVisibility(View.GONE);
                activity.submitButton.setText(StringDecoder.decode(""));
            } else {
                // With too little balance the hint appears and the button gets a different label.
                activity.hintText.setVisibility(View.VISIBLE);
                activity.submitButton.setText(StringDecoder.decode(""));
            }
        }
    }
}
