/*
 * GradientDrawable with a 10-pixel corner radius and white fill, used as the notice panel
 * background in onChildChanged.
 */
package com.quavaza.powerbyzerocode;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

class ChangedRoundedBackground extends GradientDrawable {

    final HomeChildListener listener;

    ChangedRoundedBackground(HomeChildListener listener) {
        super();
        this.listener = listener;

        setCornerRadius(10F);
        setColor(Color.WHITE);
    }
}
