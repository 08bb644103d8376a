/*
 * A GradientDrawable whose helper sets the corner radius and solid fill color, then returns
 * itself, so a view background can be built in one expression.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable extends GradientDrawable{
    final HomeResponseHandler owner;
    RoundedDrawable(HomeResponseHandler owner) { this.owner = owner; }

    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
