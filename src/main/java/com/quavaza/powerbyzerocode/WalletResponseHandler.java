package com.quavaza.powerbyzerocode;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

import unnamed.StringDecoder;

class WalletResponseHandler implements ResponseCallback {
    final ShakibWalletActivity activity;
    WalletResponseHandler(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String url, final String response, final HashMap<String, Object> data) {
        Gson gson = new Gson();
        Type type = new WalletMapTypeToken(this).getType();
        activity.secondaryValues = gson.fromJson(response, type);
        long bal1 = (long) (Double.parseDouble(activity.secondaryValues.get(StringDecoder.decode("")).toString()) + Double.parseDouble(activity.secondaryValues.get(StringDecoder.decode("")).toString()));
        activity.totalView.setText(String.valueOf(bal1));
        activity.firstValueView.setText(activity.secondaryValues.get(StringDecoder.decode("")).toString());
        activity.secondValueView.setText(activity.secondaryValues.get(StringDecoder.decode("")).toString());
    }

    @Override
    public void onFailure(final String url, final String err) {
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }
}
