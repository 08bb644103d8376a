/*
 * When the one-player option is checked, it unchecks the two-player option and hides the doubled
 * fee and the second player's field. It then recomputes the banner and button label against the
 * single fee.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.StringDecoder;

class SingleOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
final ShakibJoinActivity activity;
  SingleOptionCheckListener(ShakibJoinActivity activity) {
  this.activity = activity;

  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    if (checked) {
      activity.doubleOptionRadio.setChecked(false);
      activity.doubleFeeRow.setVisibility(View.GONE);
      activity.firstPlayerLayout.setVisibility(View.VISIBLE);
      activity.secondPlayerLayout.setVisibility(View.GONE);
      // total > fee - 1 means total >= fee for whole numbers: with fee 10, a total of 10 passes
      // and 9 does not.
      if (Double.parseDouble(activity.totalText.getText().toString().replace(StringDecoder.decode(""), "")) > Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) - 1) {
        activity.bannerText.setVisibility(View.GONE);
        activity.submitButton.setText(Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode("")))> Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode("")))-1?StringDecoder.decode(""):StringDecoder.decode(""));
      } else {
        // Below the threshold, the banner is shown and the button gets a fixed decoded label.
        activity.bannerText.setVisibility(View.VISIBLE);
        activity.submitButton.setText(StringDecoder.decode(""));
      }

    }
  }
}
