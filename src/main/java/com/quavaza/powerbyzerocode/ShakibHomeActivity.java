/*
 * Drives a home screen with five bottom-navigation sections. It binds views, opens five private
 * preference files, creates four network helpers with their callbacks, wires click and refresh
 * listeners, and subscribes to two Firebase Realtime Database references. onCreate runs
 * initialize, then FirebaseApp.initializeApp, then initScreen, which reads the app version, paints
 * rounded backgrounds and starts HomeStartFetchTask on a new thread. onDestroy removes both child
 * listeners and cancels the timer. Back presses use an armed flag and a one-second timer, and
 * listItems turns JSON responses into plain text lists.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class ShakibHomeActivity extends AppCompatActivity {
	
	/**
	 * The database and both references are obtained when the activity object is constructed,
	 * before onCreate runs; each reference uses a decoded path.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference configRef = database.getReference(StringDecoder.decode(""));
	private DatabaseReference userRef = database.getReference(StringDecoder.decode(""));
	/**
	 * The listener instances are kept so onDestroy can detach the same objects that initialize
	 * attached.
	 */
	private ChildEventListener configListener;
	private ChildEventListener userListener;
	
	LinearLayout contentHeader;
	LinearLayout firstTabLayout;
	LinearLayout fifthTabLayout;
	SwipeRefreshLayout secondTabRefresh;
	SwipeRefreshLayout thirdTabRefresh;
	SwipeRefreshLayout fourthTabRefresh;
	/**
	 * These three are aliases that initialize points at the fourth, second and third tab refresh
	 * layouts; only refreshLayout gets a listener here.
	 */
	SwipeRefreshLayout refreshLayout;
	SwipeRefreshLayout refreshLayoutOne;
	SwipeRefreshLayout refreshLayoutTwo;
	ListView secondTabList, thirdTabList;
	BottomNavigationView bottomNavigation;
	TextView titleText, primaryText, secondaryText, prefixedText, totalText;
	TextView labelOne, labelTwo, labelThree, labelFour, labelFive, singleLabel;
	TextView walletButton, freefireButton, ludoButton, profileButton, walletNavButton, freefireNavButton;
	TextView referButton, statisticsButton, developerButton, shareButton, linkButton, logoutButton;
	
	SharedPreferences preferences;
	SharedPreferences prefs;
	SharedPreferences userPrefs;
	SharedPreferences serverPrefs;
	SharedPreferences endpointPrefs;
	
	/**
	 * requestListener and callbackOne are both HomeDataCallback instances; callbackTwo and
	 * callbackThree are different types.
	 */
	ActivityHelper requestNetwork;
	ActivityHelper clientOne;
	ActivityHelper clientTwo;
	ActivityHelper clientThree;
	ResponseCallback requestListener;
	ResponseCallback callbackOne;
	ResponseCallback callbackTwo;
	ResponseCallback callbackThree;
	
	HashMap<String, Object> params = new HashMap<>();
	HashMap<String, Object> requestParams = new HashMap<>();
	HashMap<String, Object> responseData = new HashMap<>();
	ArrayList<String> categoryOne = new ArrayList<>();
	ArrayList<String> categoryTwo = new ArrayList<>();
	ArrayList<String> categoryThree = new ArrayList<>();
	ArrayList<String> categoryFour = new ArrayList<>();
	ArrayList<String> categoryFive = new ArrayList<>();
	
	/**
	 * Filled from PackageInfo.versionName in initScreen, or reset to empty when the package lookup
	 * fails.
	 */
	String appVersion = "";
	String primaryConfig = "";
	String secondaryConfig = "";
	String tertiaryConfig = "";
	
	Intent intent = new Intent();
	Intent linkIntent = new Intent();
	
	private TimerTask resetTask;
	/**
	 * A single Timer is shared by every back press, and onDestroy cancels it.
	 */
	private Timer resetTimer = new Timer();
	/**
	 * Set to 1 by the first back press; onBackPressed only exits when the value is exactly 1.
	 */
	double exitArmed = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shakib_home);
		// initialize runs before FirebaseApp.initializeApp, so the child listeners are attached
		// before that call.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initScreen();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the listeners added in initialize so child events stop reaching a destroyed
		// activity.
		configRef.removeEventListener(configListener);
		userRef.removeEventListener(userListener);
		// Cancelling discards any pending reset task and ends the timer's background thread.
		resetTimer.cancel();
	}
	
	private void initialize(Bundle savedInstanceState) {
		contentHeader = findViewById(R.id.contentHeader);
		firstTabLayout = findViewById(R.id.firstTabLayout);
		fifthTabLayout = findViewById(R.id.fifthTabLayout);
		secondTabRefresh = findViewById(R.id.secondTabRefresh);
		thirdTabRefresh = findViewById(R.id.thirdTabRefresh);
		fourthTabRefresh = findViewById(R.id.fourthTabRefresh);
		// The aliases share objects with the tab fields, so a listener set through one is seen
		// through the other.
		refreshLayoutOne = secondTabRefresh;
		refreshLayoutTwo = thirdTabRefresh;
		refreshLayout = fourthTabRefresh;
		secondTabList = findViewById(R.id.secondTabList);
		thirdTabList = findViewById(R.id.thirdTabList);
		bottomNavigation = findViewById(R.id.bottomNavigation);
		titleText = findViewById(R.id.titleText);
		primaryText = findViewById(R.id.primaryText);
		secondaryText = findViewById(R.id.secondaryText);
		prefixedText = findViewById(R.id.prefixedText);
		totalText = findViewById(R.id.totalText);
		labelOne = findViewById(R.id.labelOne);
		labelTwo = findViewById(R.id.labelTwo);
		labelThree = findViewById(R.id.labelThree);
		labelFour = findViewById(R.id.labelFour);
		labelFive = findViewById(R.id.labelFive);
		singleLabel = findViewById(R.id.singleLabel);
		walletButton = findViewById(R.id.walletButton);
		freefireButton = findViewById(R.id.freefireButton);
		ludoButton = findViewById(R.id.ludoButton);
		profileButton = findViewById(R.id.profileButton);
		walletNavButton = findViewById(R.id.walletNavButton);
		freefireNavButton = findViewById(R.id.freefireNavButton);
		referButton = findViewById(R.id.referButton);
		statisticsButton = findViewById(R.id.statisticsButton);
		developerButton = findViewById(R.id.developerButton);
		shareButton = findViewById(R.id.shareButton);
		linkButton = findViewById(R.id.linkButton);
		logoutButton = findViewById(R.id.logoutButton);
		
		// Opens five preference files by decoded names, each in private mode.
		preferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		serverPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		endpointPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		requestNetwork = new ActivityHelper(this);
		clientOne = new ActivityHelper(this);
		clientTwo = new ActivityHelper(this);
		clientThree = new ActivityHelper(this);
		requestListener = new HomeDataCallback(this);
		callbackOne = new HomeDataCallback(this);
		callbackTwo = new HomeResponseHandler(this);
		callbackThree = new SingleCountCallback(this);
		
		// Items are added in code with ids 0 to 4 matching their order, so the item id identifies
		// the section.
		Menu menu = bottomNavigation.getMenu();
		menu.add(Menu.NONE, 0, 0, R.string.home_section_1);
		menu.add(Menu.NONE, 1, 1, R.string.home_section_2);
		menu.add(Menu.NONE, 2, 2, R.string.home_section_3);
		menu.add(Menu.NONE, 3, 3, R.string.home_section_4);
		menu.add(Menu.NONE, 4, 4, R.string.home_section_5);
		bottomNavigation.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));
		refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
		
		walletButton.setOnClickListener(new WalletClickListener(this));
		freefireButton.setOnClickListener(new FreefireLaunchListener(this));
		ludoButton.setOnClickListener(new LudoClickListener(this));
		profileButton.setOnClickListener(new ProfileClickListener(this));
		walletNavButton.setOnClickListener(new WalletTransitionListener(this));
		freefireNavButton.setOnClickListener(new FreefireNavListener(this));
		referButton.setOnClickListener(new ReferClickListener(this));
		statisticsButton.setOnClickListener(new StatisticsClickListener(this));
		developerButton.setOnClickListener(new DeveloperClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		linkButton.setOnClickListener(new ExternalLinkClickListener(this));
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		
		// Both child listeners are attached last, after every view and callback they might reach
		// already exists.
		configListener = new HomeChildListener(this);
		configRef.addChildEventListener(configListener);
		userListener = new UserDataChildListener(this);
		userRef.addChildEventListener(userListener);
	}
	
	private void initScreen() {
		try {
			// versionName comes from the app's own package info; a NameNotFoundException falls
			// back to an empty string.
			appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			appVersion = "";
		}
		// Each helper drawable takes a radius and an ARGB color; 0xFF in the top byte makes the
		// badge and pill colors fully opaque.
		contentHeader.setBackground(new RoundedHeaderDrawable(this).withRadiusAndColor(10, Color.WHITE));
		singleLabel.setBackground(new RoundedBadgeDrawable(this).withRadiusAndColor(360, 0xFFFFE0B2));
		walletButton.setBackground(new RoundedPillDrawable(this).withRadiusAndColor(360, 0xFFBBDEFB));
		// Loading runs on a plain thread so initScreen returns without waiting; the task gets this
		// activity to reach its fields.
		new Thread(new HomeStartFetchTask(this)).start();
	}
	
	@Override
	public void onBackPressed() {
		// Trace: the first press shows a toast and sets exitArmed to 1; a second press while it is
		// still 1 calls finishAffinity, closing this activity and those below it in the task.
		if (exitArmed == 1) {
			finishAffinity();
		} else {
			ToastHelper.showToast(getApplicationContext(), StringDecoder.decode(""));
			exitArmed = 1;
		}
		// A new reset task is scheduled 1000 ms after every press, including the one that exits.
		resetTask = new ResetTimerTask(this);
		resetTimer.schedule(resetTask, 1000);
	}
	
	/**
	 * Builds a GradientDrawable with fill, corner radius and stroke, then wraps it in a
	 * RippleDrawable with no mask. Color.parseColor throws IllegalArgumentException when any color
	 * string does not parse. The int cast truncates strokeWidth, so 2.7 becomes 2.
	 */
	public void styleView(View view, String normalColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(normalColor));
		shape.setCornerRadius((float) cornerRadius);
		// The stroke color loses every occurrence of a decoded substring and gains a decoded
		// prefix before parsing.
		shape.setStroke((int) strokeWidth, Color.parseColor(new StringBuilder(StringDecoder.decode("")).append(strokeColor.replace(StringDecoder.decode(""), "")).toString()));
		// One empty state set matches every view state, so the ripple always uses rippleColor.
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), shape, null);
		view.setBackground(rippleDrawable);
	}
	
	/**
	 * Gives the same result as styleView by forwarding all arguments unchanged.
	 */
	public void styleButton(View view, String normalColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		styleView(view, normalColor, rippleColor, cornerRadius, strokeWidth, strokeColor);
	}
	
	/**
	 * The body is empty, so calls to it change nothing.
	 */
	public void updateUi() {
	}
	
	/**
	 * Fills the second tab's list from the array stored under key in the JSON response.
	 */
	public void renderFirst(String response, String key) {
		listItems(secondTabList, response, key);
	}
	
	/**
	 * Fills the third tab's list in the same way as renderFirst.
	 */
	public void renderSecond(String response, String key) {
		listItems(thirdTabList, response, key);
	}
	
	/**
	 * Parses response as a JSON object, takes the array under key and collects one string field,
	 * named by a decoded key, from each element. Any parse error, missing key or missing field
	 * ends collection silently and keeps the lines gathered so far. Example: for three objects
	 * where the second lacks the field, the list shows only the first entry.
	 */
	private void listItems(ListView list, String response, String key) {
		ArrayList<String> lines = new ArrayList<>();
		try {
			JSONArray items = new JSONObject(response).getJSONArray(key);
			for (int i = 0; i < items.length(); i++) {
				lines.add(items.getJSONObject(i).getString(StringDecoder.decode("")));
			}
		} catch (Exception ignored) {}
		// A new adapter is set on every call, so it replaces the previous contents instead of
		// appending to them.
		list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
	}
}
