/*
 * Restyles the payment screen for the fourth option when clicked. It recolors the top card and pay
 * button, restyles the option cards, shows the stored address, shows this option's marker and
 * records the chosen method. The four option listeners run the same sequence with their own
 * values, so the most recent click decides the state.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import unnamed.StringDecoder;

class OptionFourClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;
    OptionFourClickListener(ShakibPaymentActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        // A new drawable is built on each click instead of being shared between views; the radius
        // 15 is in pixels and the color is a packed ARGB int.
        activity.cardLayoutOne.setBackground(new OptionFourButtonDrawable(this).applyCornerRadiusAndColor(15, -16493404));
        activity.applyCardStyle(activity.payLayout, StringDecoder.decode(""), StringDecoder.decode(""), 20.0, 0.0, StringDecoder.decode(""));
        activity.summaryTextOne.setText(StringDecoder.decode(""));

        // An empty stored address falls back to a decoded default text, so the view that
        // CopyAccountClickListener copies from shows that default instead.
        if (activity.addressValue.equals("")) {
            activity.detailTextTwo.setText(StringDecoder.decode(""));
        } else {
            activity.detailTextTwo.setText(activity.addressValue);
        }

        activity.payButtonLayout.setBackground(new OptionFourLabelDrawable(this).applyCornerRadiusAndColor(10, -16762500));
        activity.detailTextFour.setText(StringDecoder.decode(""));
        activity.detailTextFive.setText(StringDecoder.decode(""));

        activity.applyCardStyle(activity.cardLayoutThree, StringDecoder.decode(""), StringDecoder.decode(""), 10.0, 0.0, StringDecoder.decode(""));

        activity.applyCardStyle(activity.cardLayoutFour, StringDecoder.decode(""), StringDecoder.decode(""), 10.0, 0.0, StringDecoder.decode(""));

        activity.applyCardStyle(activity.cardLayoutFive, StringDecoder.decode(""), StringDecoder.decode(""), 10.0, 0.0, StringDecoder.decode(""));

        activity.applyCardStyle(activity.cardLayoutSix, StringDecoder.decode(""), StringDecoder.decode(""), 10.0, 0.0, StringDecoder.decode(""));

        // Only markerC is made visible here, and each of the other option listeners shows a
        // different one of these four views.
        activity.iconTwo.setVisibility(View.INVISIBLE);
        activity.iconFour.setVisibility(View.INVISIBLE);
        activity.selectedMarkerA.setVisibility(View.INVISIBLE);
        activity.markerC.setVisibility(View.VISIBLE);

        // PaymentResponseTask reads selectedMethod when it builds the request parameters, so an
        // option must be clicked before paying.
        activity.selectedMethod = StringDecoder.decode("");
    }
}
