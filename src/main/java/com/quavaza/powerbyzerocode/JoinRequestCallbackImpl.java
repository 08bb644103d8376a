/*
 * Receives the reply to the activity's data request. On failure it shows a toast and closes the
 * activity with a slide animation. On success it parses the JSON into a map, shows the sum of two
 * numeric fields as the total and stores the role. It then sets the banner and button label with
 * the same one-player threshold the single-option listener uses.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinRequestCallbackImpl implements ResponseCallback {
final ShakibJoinActivity activity;
  JoinRequestCallbackImpl(ShakibJoinActivity activity) {
  this.activity = activity;

  }

  @Override
  public void onFailure(String tag, String message) {
    ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    // finish comes before overridePendingTransition so the transition applies to this closing
    // activity.
    activity.finish();
    activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
  }

  @Override
  public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
    // The type token preserves the generic map type that fromJson would otherwise lose to erasure.
    activity.extraData = new Gson().fromJson(response, new HashMapTypeToken(this).getType());
    // Both fields are parsed as doubles, summed and truncated to long, so 40.5 and 9.7 show as 50.
    // A missing key makes toString throw a NullPointerException.
    activity.totalText.setText(StringDecoder.decode("").concat(String.valueOf(((long) (Double.parseDouble(activity.extraData.get(StringDecoder.decode(""))
    .toString()) + Double.parseDouble(activity.extraData.get(StringDecoder.decode("")).toString()))))));
    activity.selectedRole = activity.extraData.get(StringDecoder.decode("")).toString();
    // total > fee - 1 accepts a total equal to the fee for whole numbers: with fee 10, a total of
    // 10 passes.
    if (Double.parseDouble(activity.totalText.getText().toString().replace(StringDecoder
    .decode(""), "")) > Double.parseDouble(activity.getIntent()
    .getStringExtra(StringDecoder.decode(""))) - 1) {
      activity.bannerText.setVisibility(View.GONE);
      activity.submitButton.setText(Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode("")))
      > Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode("")))-1
          ? StringDecoder.decode("") : StringDecoder.decode(""));
    } else {
      activity.bannerText.setVisibility(View.VISIBLE);
      activity.submitButton.setText(StringDecoder.decode(""));
    }
  }
}
