/*
 * A GradientDrawable with one method that sets its corner radius and fill colour and returns
 * itself, so building and styling fit in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class JoinffRoundedDrawableTwo extends GradientDrawable {
    final ShakibJoinffActivity activity;

    JoinffRoundedDrawableTwo(ShakibJoinffActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
