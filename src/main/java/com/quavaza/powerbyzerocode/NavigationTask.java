/*
 * Runs the timer's final navigation step. It writes two decoded entries to the session prefs, then
 * picks the next screen. If the saved login contains a decoded marker, it goes to
 * ShakibHomeActivity. Otherwise it starts an email sign-in, writes a login pref and goes to
 * ShakibLoginActivity. The current activity then finishes.
 */
package com.quavaza.powerbyzerocode;

import unnamed.StringDecoder;

 class NavigationTask implements Runnable {
 
	final RefreshTimerTask timerTask;
	 NavigationTask(RefreshTimerTask timerTask) {this.timerTask = timerTask;}
	@Override
	public void run() {
		// commit() writes synchronously, so both entries are stored before the next screen starts.
		timerTask.owner.owner.activity.sessionPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		timerTask.owner.owner.activity.sessionPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		if(timerTask.owner.owner.activity.savedLogin.contains(StringDecoder.decode(""))) {
			timerTask.owner.owner.activity.intent.setClass(timerTask.owner.owner.activity.getApplicationContext(), ShakibHomeActivity.class);
		}else {
			// The sign-in only begins here. Its result reaches authListener later, while
			// navigation to the login screen is already under way.
			timerTask.owner.owner.activity.auth.signInWithEmailAndPassword(StringDecoder.decode(""), StringDecoder.decode("")).addOnCompleteListener(timerTask.owner.owner.activity, timerTask.owner.owner.activity.authListener); timerTask.owner.owner.activity.loginPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit(); timerTask.owner.owner.activity.intent.setClass(timerTask.owner.owner.activity.getApplicationContext(), ShakibLoginActivity.class);}
			
		timerTask.owner.owner.activity.startActivity(timerTask.owner.owner.activity.intent); timerTask.owner.owner.activity.finish();
		}
}
