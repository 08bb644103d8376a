package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class ThirdTabClickListener implements View.OnClickListener {
    final MontasirAddmoneyActivity activity;
    ThirdTabClickListener(MontasirAddmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.paymentMethod = StringDecoder.decode("");
        activity.firstMethodIndicator.setVisibility(View.INVISIBLE);
        activity.thirdMethodIndicator.setVisibility(View.VISIBLE);
        activity.secondMethodIndicator.setVisibility(View.INVISIBLE);
        activity.setRoundedStyle(activity.thirdMethodButton, StringDecoder.decode(""), StringDecoder.decode(""), 8.0d, 0.0d, StringDecoder.decode(""));
        activity.setRoundedStyle(activity.secondMethodButton, StringDecoder.decode(""), StringDecoder.decode(""), 8.0d, 0.0d, StringDecoder.decode(""));
        activity.setRoundedStyle(activity.firstMethodButton, StringDecoder.decode(""), StringDecoder.decode(""), 8.0d, 0.0d, StringDecoder.decode(""));
    }
}
