/*
 * Built with the MainApplication it serves. uncaughtException stores the stack trace under a
 * decoded extra key and wraps the intent in a PendingIntent with request code 11111. It sets a
 * wakeup alarm one second ahead, and only then hands off to the saved defaultHandler.
 */
package com.quavaza.powerbyzerocode;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import unnamed.StringDecoder;

/* On a crash, schedules DebugActivity with the error, then lets the default handler end the process */

class CrashReportHandler implements Thread.UncaughtExceptionHandler {
	final MainApplication application;

	CrashReportHandler(MainApplication application) {
		this.application = application;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable error) {
		Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
		// NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
		// makes DebugActivity start on an empty task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra(StringDecoder.decode(""), Log.getStackTraceString(error));
		// ONE_SHOT lets this pending intent fire only once; IMMUTABLE stops it being altered and
		// is required on recent Android releases.
		PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
		// Elapsed realtime ignores wall-clock changes, and the alarm is held by the system, so it
		// still fires after this process ends.
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, pendingIntent);
		if (application.defaultHandler != null) {
			application.defaultHandler.uncaughtException(thread, error);
		}
	}
}
