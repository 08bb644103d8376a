/*
 * Startup activity. It opens five private preference files, listens to one Firebase database node,
 * sends a startup request whose reply goes to MainScheduleListener, and starts UrlFetchTask on its
 * own thread. The child listener added in initialize is removed in onDestroy, so it stops
 * receiving events once the activity is gone.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class MainActivity extends AppCompatActivity {

	Timer refreshTimer = new Timer();
	/**
	 * timer and refreshTimer refer to the same Timer instance.
	 */
	Timer timer = refreshTimer;
	TimerTask refreshTask;

	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * The database reference is resolved when the activity object is constructed, before onCreate
	 * runs.
	 */
	private DatabaseReference reference = database.getReference(StringDecoder.decode(""));
	private ChildEventListener childListener;

	FirebaseAuth auth;
	OnCompleteListener<AuthResult> authListener;

	SharedPreferences settingsPrefs;
	SharedPreferences sessionPrefs;
	SharedPreferences loginPrefs;
	SharedPreferences sessionState;
	SharedPreferences savedLogin;

	/**
	 * launchIntent and intent are two separate Intent objects.
	 */
	Intent launchIntent = new Intent();
	Intent intent = new Intent();

	ActivityHelper startupHelper;
	ResponseCallback startupCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Firebase is initialized before initialize() touches auth or the database.
		FirebaseApp.initializeApp(this);
		initialize();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This undoes the addChildEventListener call in initialize.
		reference.removeEventListener(childListener);
	}

	private void initialize() {
		settingsPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		sessionPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		loginPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		sessionState = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		savedLogin = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);

		childListener = new MainChildEventListener(this);
		reference.addChildEventListener(childListener);

		auth = FirebaseAuth.getInstance();
		// The completion listener is created here; this class does not attach it to any auth call.
		authListener = new SaveCompleteListener(this);

		startupHelper = new ActivityHelper(this);
		startupCallback = new MainScheduleListener(this);
		// The reply is delivered to startupCallback.
		startupHelper.startRequest(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), startupCallback);

		// The fetch runs on a new thread, so onCreate returns without waiting for it.
		new Thread(new UrlFetchTask(this)).start();
	}
}
