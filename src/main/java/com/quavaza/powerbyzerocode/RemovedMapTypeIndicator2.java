package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedMapTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
	 final UserDataListener listener;
	 RemovedMapTypeIndicator2(UserDataListener listener) {this.listener = listener;}
}
