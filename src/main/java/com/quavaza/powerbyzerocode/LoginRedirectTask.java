/*
 * Picks the home screen when the activity's session state contains a decoded marker, and the login
 * screen otherwise. It then starts that screen with the activity's shared intent and finishes the
 * current activity so Back does not return to it.
 */
package com.quavaza.powerbyzerocode;

class LoginRedirectTask implements Runnable {
    final UiThreadTimerTask parent;
    LoginRedirectTask(UiThreadTimerTask parent) { this.parent = parent; }

    @Override
    public void run() {
        if (parent.host.activity.sessionState.contains(unnamed.StringDecoder.decode(""))) {
            parent.host.activity.launchIntent.setClass(parent.host.activity.getApplicationContext(), ShakibHomeActivity.class);
        } else {
            parent.host.activity.launchIntent.setClass(parent.host.activity.getApplicationContext(), ShakibLoginActivity.class);
        }
        parent.host.activity.startActivity(parent.host.activity.launchIntent);
        parent.host.activity.finish();
    }
}
