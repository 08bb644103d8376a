/*
 * Rounded, solid-colour drawable for views of ShakibWalletActivity; applyStyle sets the corner
 * radius and fill, then returns itself so it can be passed straight to a background setter.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class WalletRoundedBackground extends GradientDrawable {
    final ShakibWalletActivity activity;
    WalletRoundedBackground(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int radiusPx, int bgColor) {
        this.setCornerRadius(radiusPx);
        this.setColor(bgColor);
        return this;
    }
}
