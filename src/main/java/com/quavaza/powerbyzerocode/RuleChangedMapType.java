/*
 * Firebase type indicator for reading a changed child's snapshot as a string-keyed map; it holds
 * its user data listener.
 */
package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RuleChangedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserDataListener listener;
	RuleChangedMapType(UserDataListener listener) {this.listener = listener;}
}
