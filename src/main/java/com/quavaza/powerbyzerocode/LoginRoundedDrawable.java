/*
 * A GradientDrawable with one method that sets its corner radius and fill colour and returns
 * itself, so creation and styling fit in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class LoginRoundedDrawable extends GradientDrawable {
    final ShakibLoginActivity activity;

    LoginRoundedDrawable(ShakibLoginActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }

}
