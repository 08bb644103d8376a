/*
 * A GradientDrawable whose applyCornerRadiusAndColor sets the corner radius and solid fill, then
 * returns itself for direct use in setBackground.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class OptionTwoButtonDrawable extends GradientDrawable {
    final OptionTwoClickListener listener;
    OptionTwoButtonDrawable(OptionTwoClickListener listener) { this.listener = listener; }
    public GradientDrawable applyCornerRadiusAndColor(int r, int c) { this.setCornerRadius(r); this.setColor(c); return this; }
}
