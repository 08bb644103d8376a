/*
 * GradientDrawable whose radius and fill are set by withCornerRadiusAndColor, which returns itself
 * so the result can go straight into setBackground in the fallback notice dialog.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.drawable.GradientDrawable;

class ConfigurableBackground extends GradientDrawable{

    final HomeChildListener listener;

    ConfigurableBackground(HomeChildListener listener) {
        this.listener = listener;
    }

    public GradientDrawable withCornerRadiusAndColor(int cornerRadius, int color){
       setCornerRadius(cornerRadius);
       setColor(color);

       return this;
    }
}
