package com.quavaza.powerbyzerocode;

import android.view.View;

class PayButtonClickListener implements View.OnClickListener {
    final ShuvodrutopayActivity activity;

    PayButtonClickListener(ShuvodrutopayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cardLayout.setVisibility(View.GONE);
        activity.paymentWebView.setVisibility(View.VISIBLE);
        activity.paymentWebView.loadUrl(activity.paymentUrl);
    }
}
