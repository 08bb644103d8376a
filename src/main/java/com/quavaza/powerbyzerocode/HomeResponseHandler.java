/*
 * Handles the result of the home screen request. On failure it shows a toast and calls
 * finishAffinity, which closes the activity along with the ones beneath it in its task that share
 * its affinity. On success it parses the JSON body into a string-keyed map held by the activity
 * and fills the activity's text views. It then stops the refresh indicator, saves several fields
 * to shared preferences and calls updateUi. Last, it may show a non-cancelable dialog built from
 * the same map.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class HomeResponseHandler implements ResponseCallback {
    final ShakibHomeActivity activity;
    HomeResponseHandler(ShakibHomeActivity activity) { this.activity = activity; }

    @Override public void onFailure(String tag, String message) {
        ToastUtil.show(activity.getApplicationContext(), StringDecoder.decode(""));
        activity.finishAffinity();
    }

    @Override public void onSuccess(String tag, String response, HashMap<String, Object> headers) {

        // Gson reads JSON numbers into an Object-valued map as Double, so a field sent as 5 prints
        // as "5.0" through the toString calls below.
        activity.responseData = new Gson().fromJson(response, new ResponseMapType(this).getType());

        // Every field read below is dereferenced with toString, so each one must be present in the
        // response or this method throws a NullPointerException.
        activity.titleText.setText(activity.responseData.get(StringDecoder.decode("")).toString().concat(" ".concat(activity.responseData.get(StringDecoder.decode("")).toString())));
        activity.primaryText.setText(activity.responseData.get(StringDecoder.decode("")).toString());
        activity.secondaryText.setText(activity.responseData.get(StringDecoder.decode("")).toString());
        activity.prefixedText.setText(StringDecoder.decode("").concat(activity.responseData.get(StringDecoder.decode("")).toString()));

        // Both fields must parse as numbers. For example, 12.5 and 3.7 sum to 16.2, and the long
        // cast shows that as 16, dropping the fraction.
        double total = Double.parseDouble(activity.responseData.get(StringDecoder.decode("")).toString()) + Double.parseDouble(activity.responseData.get(StringDecoder.decode("")).toString());
        activity.totalText.setText(StringDecoder.decode("").concat(String.valueOf((long) total)));
        activity.refreshLayout.setRefreshing(false);

        // commit writes synchronously on this thread, so every stored value is in place before
        // updateUi runs.
        activity.preferences.edit().putString(StringDecoder.decode(""), activity.responseData.get(StringDecoder.decode("")).toString().concat(" ".concat(activity.responseData.get(StringDecoder.decode("")).toString()))).commit();

        // These two keys are written only when absent, so the first values received persist across
        // later refreshes, unlike the writes around them, which overwrite every time.
        if (!activity.preferences.contains(StringDecoder.decode(""))) {
            activity.preferences.edit().putString(StringDecoder.decode(""), activity.responseData.get(StringDecoder.decode("")).toString()).commit();
        }
        if (!activity.preferences.contains(StringDecoder.decode(""))) {
            activity.preferences.edit().putString(StringDecoder.decode(""), activity.responseData.get(StringDecoder.decode("")).toString()).commit();
        }
        activity.preferences.edit().putString(StringDecoder.decode(""), activity.responseData.get(StringDecoder.decode("")).toString()).commit();

        activity.preferences.edit().putString(StringDecoder.decode(""), activity.responseData.get(StringDecoder.decode("")).toString()).commit();

        activity.preferences.edit().putString(StringDecoder.decode(""), activity.responseData.get(StringDecoder.decode("")).toString()).commit();


        activity.updateUi();


        // When the value matches, show a non-cancelable dialog whose button closes the app
        if(activity.responseData.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode("")) ){

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final AlertDialog alertDialog = builder.create();
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogLayout = inflater.inflate(R.layout.layout_logout_dialog, null);
            // A transparent window background lets the corners of the rounded white drawable set
            // on the layout below show through.
            alertDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            alertDialog.setView(dialogLayout);

            LinearLayout ll = dialogLayout.findViewById(R.id.ll);
            TextView txt_logoutMsg = dialogLayout.findViewById(R.id.txt_dialog);
            Button btnOK = dialogLayout.findViewById(R.id.btn_dialogOK);

            // The corner radius of 5 is in pixels, not density-independent units.
            ll.setBackground(new RoundedDrawable(this).withCornerRadiusAndColor(5, Color.WHITE));
            txt_logoutMsg.setText(StringDecoder.decode("").concat(activity.responseData.get(StringDecoder.decode("")).toString().concat(" ".concat(activity.responseData.get(StringDecoder.decode("")).toString()))));

            activity.styleButton(btnOK, StringDecoder.decode(""), StringDecoder.decode(""), 10.0, 0.0, StringDecoder.decode(""));
            btnOK.setOnClickListener(new LogoutDialogOkListener(this));

            // With cancelable off, back presses and outside touches leave the dialog showing.
            alertDialog.setCancelable(false);
            alertDialog.show();

        }
    }
}
