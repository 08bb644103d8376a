package com.quavaza.powerbyzerocode;

import unnamed.StringDecoder;

 class NavigationTask implements Runnable {
 
	final RefreshTimerTask Parent;
	 NavigationTask(RefreshTimerTask Parent) {this.Parent = Parent;}
	@Override
	public void run() {
		Parent.owner.owner.activity.sessionPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		Parent.owner.owner.activity.sessionPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		if(Parent.owner.owner.activity.savedLogin.contains(StringDecoder.decode(""))) {
			Parent.owner.owner.activity.intent.setClass(Parent.owner.owner.activity.getApplicationContext(), ShakibHomeActivity.class);
		}else {
			Parent.owner.owner.activity.auth.signInWithEmailAndPassword(StringDecoder.decode(""), StringDecoder.decode("")).addOnCompleteListener(Parent.owner.owner.activity, Parent.owner.owner.activity.authListener); Parent.owner.owner.activity.loginPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit(); Parent.owner.owner.activity.intent.setClass(Parent.owner.owner.activity.getApplicationContext(), ShakibLoginActivity.class);}
			
		Parent.owner.owner.activity.startActivity(Parent.owner.owner.activity.intent); Parent.owner.owner.activity.finish();
		}
}
