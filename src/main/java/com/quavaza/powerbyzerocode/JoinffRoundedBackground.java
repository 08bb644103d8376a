/*
 * A GradientDrawable with one method that sets its corner radius and fill colour and returns
 * itself, so creating and styling it fit in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class JoinffRoundedBackground extends GradientDrawable {
    final ShakibJoinffActivity activity;

    JoinffRoundedBackground(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
