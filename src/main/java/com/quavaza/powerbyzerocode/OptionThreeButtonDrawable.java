/*
 * A GradientDrawable whose applyCornerRadiusAndColor sets the corner radius and solid fill, then
 * returns itself for direct use in setBackground.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class OptionThreeButtonDrawable extends GradientDrawable {
    final OptionThreeClickListener listener;
    OptionThreeButtonDrawable(OptionThreeClickListener listener) { this.listener = listener; }
    public GradientDrawable applyCornerRadiusAndColor(int r, int c) { this.setCornerRadius(r); this.setColor(c); return this; }
}
