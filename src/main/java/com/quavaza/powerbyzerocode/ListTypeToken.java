/*
 * Gives Gson the full generic type ArrayList<HashMap<String, Object>>, so a JSON array parses into
 * a list of string-keyed maps.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

	 class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
		 final ResponseCallbackImpl callback;
	
		 ListTypeToken (ResponseCallbackImpl callback) {this.callback = callback;}
	}
