/*
 * Background job started by ReferralClickListener. It opens an HTTPS connection to a decoded URL
 * with a decoded request method and reads the whole body line by line. It then posts the body to
 * the UI thread as a VerificationResultHandler, or posts any exception as a
 * VerificationErrorToast.
 */
package com.quavaza.powerbyzerocode;

import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class VerificationTask implements Runnable {
    final ReferralClickListener clickListener;
    private final int position;
    private final TextView view;

    VerificationTask(ReferralClickListener clickListener, int position, TextView view) {
        this.clickListener = clickListener;
        this.position = position;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            conn.connect();

            StringBuilder buf = new StringBuilder();
            // InputStreamReader without a charset argument decodes with the platform default
            // charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;
            // readLine strips line breaks, so a multi-line body is joined with no separator.
            while((line = reader.readLine()) != null) {
                buf.append(line);
            }

            reader.close();
            conn.disconnect();

            // Posting through runOnUiThread keeps view and toast work on the main thread.
            clickListener.adapter.activity.runOnUiThread(new VerificationResultHandler(this,buf,position,view));
        } catch (Exception e) {
            // Catching Exception covers a malformed URL, I/O errors, and HTTP error statuses, for
            // which getInputStream throws.
            clickListener.adapter.activity.runOnUiThread(new VerificationErrorToast(this,e));
        }
    }
}
