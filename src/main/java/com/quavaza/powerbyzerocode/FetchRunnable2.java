package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

class FetchRunnable2 implements Runnable {
    final RefreshListener2 parent;

    FetchRunnable2(RefreshListener2 refLis) {
        parent = refLis;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode(""));
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setRequestMethod(StringDecoder.decode(""));
            urlConnection.connect();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();
            urlConnection.disconnect();
            parent.activity.runOnUiThread(new ResultRunnable2(this, stringBuilder));
        } catch (Exception error) {
            parent.activity.runOnUiThread(new ErrorRunnable2(this, error));
        }
    }
}
