/*
 * GradientDrawable whose withRadiusAndColor sets its own corner radius and fill color and returns
 * this same instance. The SubmitCallback owner is stored but not read in this class.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class WithdrawReceiptBackground extends GradientDrawable {
    private final SubmitCallback owner;

    WithdrawReceiptBackground(SubmitCallback owner) {
        this.owner = owner;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
