package com.quavaza.powerbyzerocode;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinRequestCallbackImpl implements ResponseCallback {
final ShakibJoinActivity activity;
  JoinRequestCallbackImpl(ShakibJoinActivity a) {
  activity= a;

  }

  @Override
  public void onFailure(String ct, String msg) {
    ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    activity.finish();
    activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
  }

  @Override
  public void onSuccess(String ct, String msg, HashMap<String, Object> responseMap) {
    activity.extraData = new Gson().fromJson(msg, new HashMapTypeToken(this).getType());
    activity.totalText.setText(StringDecoder.decode("").concat(String.valueOf(((long) (Double.parseDouble(activity.extraData.get(StringDecoder.decode(""))
    .toString()) + Double.parseDouble(activity.extraData.get(StringDecoder.decode("")).toString()))))));
    activity.selectedRole = activity.extraData.get(StringDecoder.decode("")).toString();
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
