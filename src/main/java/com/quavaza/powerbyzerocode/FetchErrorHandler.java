/*
 * Shows a short Toast over the fetch task's activity: a decoded prefix followed by the exception's
 * toString(), which gives its class name and, if set, its message.
 */
package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorHandler implements Runnable {
	final RuleUrlFetchTask fetcher;
	   private final Exception error;FetchErrorHandler(RuleUrlFetchTask fetcher,  Exception error) {this.fetcher = fetcher;this.error = error;}@Override
	    public void run() {
	        Toast.makeText(fetcher.activity,StringDecoder.decode("")+(error.toString()),  Toast.LENGTH_SHORT).show();
	    }
}
