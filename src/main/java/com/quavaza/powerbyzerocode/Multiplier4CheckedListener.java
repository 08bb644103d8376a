/*
 * Handles the four-player option on the join screen. It shows all four player rows and the fee
 * multiplied by four, and tests the balance against it.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.StringDecoder;

class Multiplier4CheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShakibJoinffActivity activity;

    Multiplier4CheckedListener(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Unchecking the other two options keeps exactly one option checked. Their listeners
            // ignore the unchecked event.
            activity.firstOptionRadio.setChecked(false);
            activity.secondOptionRadio.setChecked(false);
            activity.fourthLayout.setVisibility(View.VISIBLE);
            // fee * 4 is truncated to long for display. Fee 2.6 gives 10.4, which is shown as 10.
            activity.detailText.setText(StringDecoder.decode("").concat(String.valueOf((long) (Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) * 4))));
            activity.firstPlayerLayout.setVisibility(View.VISIBLE);
            activity.secondPlayerLayout.setVisibility(View.VISIBLE);
            activity.thirdPlayerLayout.setVisibility(View.VISIBLE);
            activity.fourthPlayerLayout.setVisibility(View.VISIBLE);
            // The threshold is fee * 4 - 1. With fee 5 a balance of 20 passes (20 > 19) and 19
            // does not.
            if (Double.parseDouble(activity.totalText.getText().toString().replace(StringDecoder.decode(""), "")) > Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) * 4 - 1) {
                activity.hintText.setVisibility(View.GONE);
                activity.submitButton.setText(StringDecoder.decode(""));
            } else {
                // An insufficient balance shows the hint and a different button label.
                activity.hintText.setVisibility(View.VISIBLE);
                activity.submitButton.setText(StringDecoder.decode(""));
            }
        }
    }
}
