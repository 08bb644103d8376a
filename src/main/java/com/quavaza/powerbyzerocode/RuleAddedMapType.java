/*
 * Firebase type indicator for reading an added child's snapshot as a string-keyed map; it holds
 * its user data listener.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RuleAddedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
	 final UserDataListener listener;
	 RuleAddedMapType(UserDataListener listener) {this.listener = listener;}
}
