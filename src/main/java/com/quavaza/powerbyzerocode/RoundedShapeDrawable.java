/*
 * A GradientDrawable whose helper sets the corner radius and fill colour and returns itself, so it
 * can be configured inline.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedShapeDrawable extends GradientDrawable {
    final ShakibWithdrawActivity activity;

    RoundedShapeDrawable(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
