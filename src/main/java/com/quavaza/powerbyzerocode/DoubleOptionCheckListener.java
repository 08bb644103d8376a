/*
 * Reacts to the two-player option being checked. It unchecks the single option and shows the
 * doubled fee and both player fields. It then compares the displayed total with twice the intent's
 * fee to choose the banner's visibility and the button's label.
 */
package com.quavaza.powerbyzerocode;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.StringDecoder;

class DoubleOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
final ShakibJoinActivity activity;
  DoubleOptionCheckListener(ShakibJoinActivity activity) {
  this.activity = activity;

  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // Nothing happens when the box becomes unchecked.
    if (checked) {
      activity.singleOptionRadio.setChecked(false);
      activity.doubleFeeRow.setVisibility(View.VISIBLE);
      // The fee extra is parsed as a double, doubled and truncated to long, so 12.5 is shown as 25
      // after the decoded prefix.
      activity.doubleFeeText.setText(StringDecoder.decode("").concat(String.valueOf(((long) (Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) * 2)))));
      activity.firstPlayerLayout.setVisibility(View.VISIBLE);
      activity.secondPlayerLayout.setVisibility(View.VISIBLE);
      // The decoded prefix is stripped from the total before parsing. total > 2*fee - 1 means
      // total >= 2*fee for whole numbers: with fee 10, a total of 20 passes and 19 does not.
      if (Double.parseDouble(activity.totalText.getText().toString().replace(StringDecoder.decode(""), "")) > Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) * 2 - 1) {
        activity.bannerText.setVisibility(View.GONE);
        // The label is chosen by testing whether the first intent extra exceeds the second plus
        // one.
        activity.submitButton.setText(Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) > Double.parseDouble(activity.getIntent().getStringExtra(StringDecoder.decode(""))) + 2 - 1 ? StringDecoder.decode("") : StringDecoder.decode(""));
      } else {
        activity.bannerText.setVisibility(View.VISIBLE);
        activity.submitButton.setText(StringDecoder.decode(""));
      }

    }
  }
}
