package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.StringDecoder;

class ShowReceiptDialogRunnable implements Runnable {
    final RetryTimerTask timer;

    ShowReceiptDialogRunnable(RetryTimerTask timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        // Set the request header values
        timer.callback.activity.notificationHeaders = new HashMap<>();
        timer.callback.activity.notificationHeaders.put(StringDecoder.decode(""), StringDecoder.decode("").concat(timer.callback.activity.authKey));
        timer.callback.activity.notificationHeaders.put(StringDecoder.decode(""), StringDecoder.decode(""));
        timer.callback.activity.notificationUrl = StringDecoder.decode("");

        // Create the nested body maps
        HashMap<String, Object> userMap = new HashMap<>();
        userMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        userMap.put(StringDecoder.decode(""), StringDecoder.decode("").concat(timer.callback.activity.accountInput.getText().toString())
                .concat("\n".concat(StringDecoder.decode("").concat(timer.callback.activity.amountInput.getText().toString()))));
        userMap.put(StringDecoder.decode(""), "");

        HashMap<String, Object> receiptTypeMap = new HashMap<>();
        receiptTypeMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        receiptTypeMap.put(StringDecoder.decode(""), userMap);

        HashMap<String, Object> receiptWrapperMap = new HashMap<>();
        receiptWrapperMap.put(StringDecoder.decode(""), receiptTypeMap);

        // Serialize and deserialize the map
        String jsonString = new Gson().toJson(receiptWrapperMap);
        timer.callback.activity.notificationBody = new Gson().fromJson(jsonString, new ReceiptMapTypeToken(this).getType());

        // Send the notification request
        timer.callback.activity.notificationRequest.setHeaders(timer.callback.activity.notificationHeaders);
        timer.callback.activity.notificationRequest.setParams(timer.callback.activity.notificationBody, 1);
        timer.callback.activity.notificationRequest.startRequest(StringDecoder.decode(""), timer.callback.activity.notificationUrl, "", timer.callback.activity.notificationRequestListener);

        // Get current time
        timer.callback.activity.calendar = Calendar.getInstance();

        // Apply fade transition
        timer.callback.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Build and display the receipt dialog (UI code)
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(timer.callback.activity);
        AlertDialog dialog = alertDialogBuilder.create();

        android.view.LayoutInflater inflater = timer.callback.activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.z_activity_receipt, null);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(dialogLayout);

        // Get UI element references
        final LinearLayout background = dialogLayout.findViewById(R.id.ReceiptLayoutBackground);
        final LinearLayout containerForClick = dialogLayout.findViewById(R.id.ReceiptLayout);
        final TextView usernameRc = dialogLayout.findViewById(R.id.ReceiptLayoutUsername);
        final TextView dateRc = dialogLayout.findViewById(R.id.ReceiptLayoutDate);
        final TextView previousPaymentType = dialogLayout.findViewById(R.id.ReceiptLayoutPaymentType);
        final TextView timeRc = dialogLayout.findViewById(R.id.ReceiptLayoutTime);
        final TextView fromType = dialogLayout.findViewById(R.id.ReceiptLayoutFrom);
        final TextView toType = dialogLayout.findViewById(R.id.ReceiptLayoutTo);
        final TextView status = dialogLayout.findViewById(R.id.ReceiptLayoutStatus);
        final TextView amount = dialogLayout.findViewById(R.id.ReceiptLayoutAmount);

        // Populate UI elements
        previousPaymentType.setText(StringDecoder.decode(""));

        // Create and apply background drawable
        background.setBackground(new RoundedBackgroundDrawable(this).applyCornerAndColor(15, Color.WHITE));

        usernameRc.setText(StringDecoder.decode("").concat(timer.callback.activity.userName));
        dateRc.setText(new SimpleDateFormat(StringDecoder.decode("")).format(timer.callback.activity.calendar.getTime()));
        timeRc.setText(new SimpleDateFormat(StringDecoder.decode("")).format(timer.callback.activity.calendar.getTime()));
        fromType.setText(timer.callback.activity.userPrefs.getString(StringDecoder.decode(""), ""));
        toType.setText(timer.callback.activity.userPrefs.getString(StringDecoder.decode(""), ""));
        status.setText(timer.callback.activity.paymentMethod);
        amount.setText(StringDecoder.decode("").concat(timer.callback.activity.amountInput.getText().toString()));

        // Set dismiss listener
        containerForClick.setOnClickListener(new DismissClickListener(this, dialog)); // Clicking containerForClick dismisses dialog

        dialog.setCancelable(true);
        dialog.show();

        // Reset UI elements on the main activity
        timer.callback.activity.amountInput.setText(""); // Clear amount input
        timer.callback.activity.accountInput.setText("");
        timer.callback.activity.firstMethodIndicator.setVisibility(View.GONE);
        timer.callback.activity.secondMethodIndicator.setVisibility(View.GONE);
        timer.callback.activity.thirdMethodIndicator.setVisibility(View.GONE);
        timer.callback.activity.submitLayout.setVisibility(View.VISIBLE);
        timer.callback.activity.progressLayout.setVisibility(View.GONE);

        // Reset payment selection UI
        timer.callback.activity.setRoundedStyle(timer.callback.activity.firstMethodButton, StringDecoder.decode(""), StringDecoder.decode(""), 6.0, 0.0, StringDecoder.decode(""));
        timer.callback.activity.setRoundedStyle(timer.callback.activity.thirdMethodButton, StringDecoder.decode(""), StringDecoder.decode(""), 6.0, 0.0, StringDecoder.decode(""));
        timer.callback.activity.setRoundedStyle(timer.callback.activity.secondMethodButton, StringDecoder.decode(""), StringDecoder.decode(""), 6.0, 0.0, StringDecoder.decode(""));

        // Reset the selected payment method
        timer.callback.activity.paymentMethod = "";
    }
}
