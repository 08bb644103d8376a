package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class NetworkFetchTask2 implements Runnable {
    final ShakibReferralActivity activity;

    NetworkFetchTask2(ShakibReferralActivity activity) {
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
            while((line = reader.readLine()) != null) {
                buf.append(line);
            }

            reader.close();
            conn.disconnect();

            activity.runOnUiThread(new FetchResultHandler2(this,buf));
        } catch (Exception e) {
            activity.runOnUiThread(new FetchErrorToast3(this,e));
        }
    }
}
