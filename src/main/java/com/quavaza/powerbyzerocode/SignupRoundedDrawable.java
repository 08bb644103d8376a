/*
 * GradientDrawable whose roundedWithColor sets the corner radius and fill colour on itself and
 * returns itself, so it can be built and passed to setBackground in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class SignupRoundedDrawable extends GradientDrawable {

    final ShakibSignupActivity activity;

    SignupRoundedDrawable(ShakibSignupActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedWithColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
