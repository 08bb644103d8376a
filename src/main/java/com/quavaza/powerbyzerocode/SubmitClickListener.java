package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.view.View;

import unnamed.StringDecoder;

class SubmitClickListener implements View.OnClickListener {
    final MontasirAddmoneyActivity activity;

    SubmitClickListener(MontasirAddmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.paymentMethod.equals("")) {
            ToastHelper.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        } else if (activity.amountInput.getText().toString().equals("") || activity.accountInput.getText().toString().equals("")) {
            ToastHelper.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
        } else {
            double amount = Double.parseDouble(activity.amountInput.getText().toString());
            if (amount >= Double.parseDouble(activity.minimumAmount)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(StringDecoder.decode(""));
                builder.setPositiveButton(StringDecoder.decode(""), new ConfirmClickListener(this));
                builder.setNegativeButton(StringDecoder.decode(""), new CancelClickListener(this));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogButtonColorListener(this));
                dialog.show();
                return;
            }
            ToastHelper.showMessage(activity.getApplicationContext(), StringDecoder.decode("").concat(activity.minimumAmount));
        }
    }
}
