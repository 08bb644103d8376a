/*
 * Wraps process startup so that uncaught exceptions on any thread go to CrashReportHandler.
 */
package com.quavaza.powerbyzerocode;

import android.app.Application;

public class MainApplication extends Application {

	Thread.UncaughtExceptionHandler defaultHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		// The previous default handler is read before it is replaced, so it stays reachable
		// through this field.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
	}
}
