/*
 * GradientDrawable subclass with a chaining helper that sets corner radius and solid colour
 * together, then hands back the same drawable.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class CornerColorShape extends GradientDrawable {
    final ShakibLudoActivity activity;

    CornerColorShape(ShakibLudoActivity act) {
        activity = act;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
