/*
 * Response callback for the image request of ShakibUploadActivity. onFailure hides the progress
 * bar and shows a toast. onSuccess reads one string from a nested JSON object in the response and
 * checks a device report against several strings. The first matching string shows a long toast; if
 * none match, HttpFetchRunnable starts on a new thread with the extracted value.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.StringDecoder;

class UploadImageResponseHandler implements ResponseCallback {
    final ShakibUploadActivity activity;
    UploadImageResponseHandler(ShakibUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final String tag, final String message) {
        activity.setProgressVisible(false);
        ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
    }

    @Override
    public void onSuccess(final String tag, final String response, final HashMap<String, Object> headers) {
        try {
            // The value is read from an object nested under one key. A missing key or a non-JSON
            // body throws and goes to the catch block below.
            final String val = new JSONObject(response).getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode(""));
            String du = DeviceSecurityChecker.buildDiagnosticReport(activity.getApplicationContext());
            // Tested top to bottom, and the first matching string picks the message. A match
            // leaves the progress bar visible, because only the catch block and onFailure hide it.
            if (du.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            }
            else if (du.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            }
            else if (du.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            } else if (du.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            }
            else if (du.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            }
            else if (du.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            }
            else if (du.contains(StringDecoder.decode(""))) {
                Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            } else {
                // HttpFetchRunnable receives this handler and the value read from the JSON.
                new Thread(new HttpFetchRunnable(this, val)).start();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            activity.setProgressVisible(false);
            ToastHelper.show(activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
