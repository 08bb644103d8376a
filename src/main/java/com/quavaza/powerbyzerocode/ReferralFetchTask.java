/*
 * Background fetch for the referral screen. It reads a fixed HTTPS address into one string,
 * joining lines with no separator, and posts it to the result handler on the UI thread. Any
 * exception posts the error toast instead.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class ReferralFetchTask implements Runnable {
    final ShakibReferralActivity activity;

    ReferralFetchTask(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            conn.connect();

            StringBuilder buf = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;
            // Line breaks are dropped, so the handler's marker check runs on the body with its
            // lines joined.
            while((line = reader.readLine()) != null) {
                buf.append(line);
            }

            reader.close();
            conn.disconnect();

            // Both outcomes go through runOnUiThread because this code runs on a worker thread.
            activity.runOnUiThread(new ReferralFetchResultHandler(this,buf));
        } catch (Exception e) {
            activity.runOnUiThread(new ReferralFetchErrorToast(this,e));
        }
    }
}
