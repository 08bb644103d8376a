/*
 * Background fetch for the rule screen. It reads a fixed HTTPS address into one string, joining
 * lines without breaks, and posts it to RuleFetchResultHandler on the UI thread. Any exception
 * posts FetchErrorHandler instead.
 */
package com.quavaza.powerbyzerocode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.StringDecoder;

 class RuleUrlFetchTask implements Runnable {
	 final ShakibRuleActivity activity;
	 RuleUrlFetchTask(ShakibRuleActivity activity) {
	        this.activity = activity;
	    }
	    @Override
	    public void run() {
	        try {
	            URL url = new URL(StringDecoder.decode(""));
	            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
	            connection.setRequestMethod(StringDecoder.decode(""));
	            connection.connect();

	            // Read the response
	            StringBuilder response = new StringBuilder();
	            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
	            String line;
	            // readLine drops the line breaks, so the handler's marker check runs on the body
	            // with all lines joined end to end.
	            while ((line = reader.readLine()) != null) {
	                response.append(line);
	            }
	            reader.close();
	            connection.disconnect();

	            // Process the response on the main thread
	            activity.runOnUiThread(new RuleFetchResultHandler(this, response));
	        } catch (Exception e) {
	            // Handle exception and show error message
	        	activity.runOnUiThread(new FetchErrorHandler(this, e));
	        }
	    }
}
