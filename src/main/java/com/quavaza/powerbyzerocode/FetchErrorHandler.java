package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import unnamed.StringDecoder;

class FetchErrorHandler implements Runnable {
	final RuleUrlFetchTask Parent;
	   private final Exception e;FetchErrorHandler(RuleUrlFetchTask Parent,  Exception e) {this.Parent = Parent;this.e = e;}@Override
	    public void run() {
	        Toast.makeText(Parent.activity,StringDecoder.decode("")+(e.toString()),  Toast.LENGTH_SHORT).show();
	    }
}
