package com.quavaza.powerbyzerocode;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedMapTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
	 final UserDataListener listener;
	 AddedMapTypeIndicator2(UserDataListener listener) {this.listener = listener;}
}
