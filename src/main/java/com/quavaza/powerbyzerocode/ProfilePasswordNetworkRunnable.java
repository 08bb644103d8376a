/*
 * Background step of the password change. It fetches a fixed HTTPS address, reads the body into
 * one string with line breaks dropped, and posts that string to the result runnable on the UI
 * thread. An exception while opening, connecting or reading posts the error runnable instead.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class ProfilePasswordNetworkRunnable implements Runnable {
    final ProfilePasswordClickListener owner;

    ProfilePasswordNetworkRunnable(ProfilePasswordClickListener parent) {
        this.owner = parent;
    }

    @Override
    public void run() {
        HttpsURLConnection conn;
        try {
            URL url = new URL(StringDecoder.decode(""));
            conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(""));
            conn.connect();
            StringBuilder result = new StringBuilder();

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

            reader.close();
            conn.disconnect();
            // The response is handed over on the UI thread because the result runnable reads form
            // fields and shows toasts.
            owner.activity.runOnUiThread(new ProfilePasswordResultRunnable(this, result));
        } catch (Exception e) {

            owner.activity.runOnUiThread(new ProfilePasswordErrorRunnable(this, e));
        }

    }
}
