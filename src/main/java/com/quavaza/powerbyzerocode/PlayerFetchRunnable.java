package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class PlayerFetchRunnable implements Runnable {
    final ShakibPlayerActivity activity;
    PlayerFetchRunnable(ShakibPlayerActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            URL cfgUrl = new URL(StringDecoder.decode(""));
            HttpsURLConnection connCfg = (HttpsURLConnection) cfgUrl.openConnection();
            connCfg.setRequestMethod(StringDecoder.decode(""));
            connCfg.connect();

            StringBuilder result = new StringBuilder();

            BufferedReader rd = new BufferedReader(new InputStreamReader(connCfg.getInputStream()));

            String line;
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }

            rd.close();
            connCfg.disconnect();

            activity.runOnUiThread(new FetchSuccessRunnable(this, result));
        } catch(final Exception e) {
            activity.runOnUiThread(new FetchErrorRunnable(this, e));
        }
    }
}
