package com.quavaza.powerbyzerocode;

import unnamed.StringDecoder;

 class NavigationTask implements Runnable {
 
	final RefreshTimerTask Parent;
	 NavigationTask(RefreshTimerTask Parent) {this.Parent = Parent;}
	@Override
	public void run() {
		Parent.owner.outer.activity.sessionPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		Parent.owner.outer.activity.sessionPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		if(Parent.owner.outer.activity.savedLogin.contains(StringDecoder.decode(""))) {
			Parent.owner.outer.activity.intent.setClass(Parent.owner.outer.activity.getApplicationContext(), ShakibHomeActivity.class);
		}else {
			Parent.owner.outer.activity.auth.signInWithEmailAndPassword(StringDecoder.decode(""), StringDecoder.decode("")).addOnCompleteListener(Parent.owner.outer.activity, Parent.owner.outer.activity.authListener); Parent.owner.outer.activity.loginPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit(); Parent.owner.outer.activity.intent.setClass(Parent.owner.outer.activity.getApplicationContext(), ShakibLoginActivity.class);}
			
		Parent.owner.outer.activity.startActivity(Parent.owner.outer.activity.intent); Parent.owner.outer.activity.finish();
		}
}
