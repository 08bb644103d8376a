/*
 * Handles the two-player option on the join screen. It shows two player rows and the doubled fee,
 * and checks the balance against that doubled fee.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.StringDecoder;

class Multiplier2CheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShakibJoinffActivity activity;

    Multiplier2CheckedListener(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // The other two options are cleared so only this one stays checked.
            activity.firstOptionRadio.setChecked(false);
            activity.thirdOptionRadio.setChecked(false);
            activity.fourthLayout.setVisibility(View.VISIBLE);
            // The doubled fee is cast to long, so the fractional part is dropped. Fee 12.5 shows
            // 25, and fee 7.3 shows 14 because 14.6 is truncated.
            activity.detailText.setText(StringDecoder.decode("").concat(String.valueOf((long) (Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) * 2))));
            activity.firstPlayerLayout.setVisibility(View.VISIBLE);
            activity.secondPlayerLayout.setVisibility(View.VISIBLE);
            activity.thirdPlayerLayout.setVisibility(View.GONE);
            activity.fourthPlayerLayout.setVisibility(View.GONE);
            // The threshold is fee * 2 - 1. With fee 10 the balance must be above 19, so 20
            // passes.
            if (Double.parseDouble(activity.totalText.getText().toString().replace(StringDecoder.decode(""), "")) > Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) * 2 - 1) {
                activity.hintText.setVisibility(View.GONE);
                activity.submitButton.setText(StringDecoder.decode(""));
            } else {
                // Below the threshold the hint is shown and the button text changes.
                activity.hintText.setVisibility(View.VISIBLE);
                activity.submitButton.setText(StringDecoder.decode(""));
            }
        }
    }
}
