package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class RuleFetchResultHandler implements Runnable {
	final RuleUrlFetchTask Parent;
	
	private final StringBuilder response;

   RuleFetchResultHandler(RuleUrlFetchTask Parent,  StringBuilder response) {this.Parent = Parent;this.response = response;
      

    }

    @Override
    public void run() {
        String result = response.toString();
        if (result.contains(StringDecoder.decode(""))) {
        	 if(NetworkUtils.isRestricted(Parent.activity.getApplicationContext())){MessageUtil.showMessage(Parent.activity.getApplicationContext(), StringDecoder.decode("") );
		    	  } else{
					Parent.activity.extras = new HashMap<String, Object>();Parent.activity.extras.put(StringDecoder.decode(""), StringDecoder.decode(""));Parent.activity.extras.put(StringDecoder.decode(""), Parent.activity.getIntent().getStringExtra(StringDecoder.decode("")));Parent.activity.extras.put(StringDecoder.decode(""), StringDecoder.decode(""));Parent.activity.extras.put(StringDecoder.decode(""), Parent.activity.prefsThree.getString(StringDecoder.decode(""), ""));Parent.activity.helpers.setParams(Parent.activity.extras, 0);Parent.activity.helpers.startRequest(StringDecoder.decode(""), Parent.activity.prefsOne.getString(StringDecoder.decode(""),"").concat(StringDecoder.decode("")), "", Parent.activity.requestListener);
				        Parent.activity.extras.clear();
	        }
        } else {
            // Show the response text as a message
        	Toast.makeText(Parent.activity, response.toString(),  Toast.LENGTH_SHORT).show();
        }
    }}
