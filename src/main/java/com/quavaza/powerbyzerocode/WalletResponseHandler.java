/*
 * Callback for a wallet request made through the activity's helper. On success it parses the JSON
 * reply into secondaryValues and fills three text views. On failure it shows a toast and closes
 * the activity with a slide animation.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class WalletResponseHandler implements ResponseCallback {
    final ShakibWalletActivity activity;
    WalletResponseHandler(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String tag, final String response, final HashMap<String, Object> headers) {
        // The type token supplies the generic map type that Gson needs to produce a HashMap rather
        // than its default map.
        activity.secondaryValues = new Gson().fromJson(response, new WalletMapTypeToken(this).getType());
        // Both entries are parsed as doubles, summed, and then cast to long, which drops the
        // fraction: 2.5 and 3.75 give 6.25, shown as 6. A missing entry or non-numeric text
        // throws.
        long total = (long) (Double.parseDouble(activity.secondaryValues.get(StringDecoder.decode("")).toString()) + Double.parseDouble(activity.secondaryValues.get(StringDecoder.decode("")).toString()));
        activity.totalView.setText(String.valueOf(total));
        // These two views show each entry's own toString, so they may keep a decimal form that the
        // total does not.
        activity.firstValueView.setText(activity.secondaryValues.get(StringDecoder.decode("")).toString());
        activity.secondValueView.setText(activity.secondaryValues.get(StringDecoder.decode("")).toString());
    }

    @Override
    public void onFailure(final String tag, final String message) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        // overridePendingTransition comes right after finish so that the exit uses the slide
        // animation instead of the default one.
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }
}
