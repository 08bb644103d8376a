/*
 * Marks the second of four withdraw options as chosen. Every card is restyled through
 * applyRippleStyle, only the second status icon is shown, and paymentMethod is set to a decoded
 * value. The three sibling listeners reset all four icons the same way, so only one option appears
 * selected.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class SelectOptionTwoClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    SelectOptionTwoClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All four calls pass the same arguments, 10.0 and 0.0 among them; the chosen card is set
        // apart only by its visible status icon.
        activity.applyRippleStyle(activity.cardOne,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                10.0, 0.0,
                StringDecoder.decode(""));
        activity.applyRippleStyle(activity.cardTwo,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                10.0, 0.0,
                StringDecoder.decode(""));
        activity.applyRippleStyle(activity.cardThree,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                10.0, 0.0,
                StringDecoder.decode(""));
        activity.applyRippleStyle(activity.cardFour,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                10.0, 0.0,
                StringDecoder.decode(""));
        // The other icons use INVISIBLE rather than GONE, so they keep their layout space and the
        // cards stay in place.
        activity.statusIconOne.setVisibility(View.INVISIBLE);
        activity.statusIconTwo.setVisibility(View.VISIBLE);
        activity.statusIconThree.setVisibility(View.INVISIBLE);
        activity.statusIconFour.setVisibility(View.INVISIBLE);
        activity.paymentMethod = StringDecoder.decode("");
    }
}
