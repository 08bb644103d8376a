/*
 * Firebase type indicator for reading a removed child's snapshot as a string-keyed map; it holds
 * its user data listener.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RuleRemovedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
	 final UserDataListener listener;
	 RuleRemovedMapType(UserDataListener listener) {this.listener = listener;}
}
