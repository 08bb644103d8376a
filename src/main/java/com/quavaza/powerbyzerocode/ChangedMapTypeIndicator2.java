package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedMapTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserDataListener listener;
	ChangedMapTypeIndicator2(UserDataListener listener) {this.listener = listener;}
}
