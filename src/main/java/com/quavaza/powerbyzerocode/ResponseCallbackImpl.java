/*
 * Receives the rules request result for ShakibRuleActivity. A failure shows a fixed message and
 * closes the screen with a slide animation. On success, a body equal to a decoded value only shows
 * a message. Any other body is parsed as a JSON array of maps, stored in activity.items, and bound
 * to ruleList through a new RulesAdapter.
 */
package com.quavaza.powerbyzerocode;

import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

	class ResponseCallbackImpl implements ResponseCallback { 
	    final ShakibRuleActivity activity;
	
	    ResponseCallbackImpl(ShakibRuleActivity activity) {
	        this.activity = activity;
	    }
	
	    @Override
	    public void onFailure(String tag, String message) { 
	        // The tag and message arguments are not shown; the user sees only the decoded text.
	        MessageUtil.showMessage(activity.getApplicationContext(), StringDecoder.decode("")); 
	        activity.finish(); 
	        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left); 
	    }
	
	    @Override
	    public void onSuccess(String tag, String response, HashMap<String, Object> headers) { 
	        if (response.equals(StringDecoder.decode(""))) { 
	            MessageUtil.showMessage(activity.getApplicationContext(), StringDecoder.decode("")); 
	        } else { 
	            try { 
	                // If parsing throws, the empty catch leaves items and the list's adapter as
	                // they were.
	                activity.items = (new Gson()).fromJson(response, new ListTypeToken(this).getType()); 
	                activity.ruleList.setAdapter(new RulesAdapter(activity, activity.items)); 
	                ((BaseAdapter) activity.ruleList.getAdapter()).notifyDataSetChanged(); 
	            } catch (Exception e) { 
	            } 
	        } 
	    }
	}
