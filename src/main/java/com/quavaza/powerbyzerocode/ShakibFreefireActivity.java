/*
 * Displays a list of match entries taken from a JSON response. It keeps only objects whose fields
 * match an intent extra and a fixed value, and gives each either fixed values or a countdown to a
 * parsed date. On creation it binds views, registers a Firebase child listener and a
 * pull-to-refresh listener, then runs a device diagnostic report; a background fetch thread starts
 * only when none of several substrings appear in that report. onStart repeats the check once each
 * time a flag key is present in the startup preferences. loadEntries makes two passes over one
 * response: the first feeds the list adapter, and the second fills filteredItems, whose size
 * decides whether the list or the loading animation with its texts is shown.
 */
package com.quavaza.powerbyzerocode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class ShakibFreefireActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Built when the activity object is constructed, before onCreate runs. The child listener
	 * attaches to it in initialize and detaches from it in onDestroy.
	 */
	private DatabaseReference dbRef = database.getReference(StringDecoder.decode(""));
	private ChildEventListener childListener;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private LinearLayout headerLayout;
	SwipeRefreshLayout refreshLayout;
	private ScrollView scrollView;
	private LinearLayout footerLayout;
	private LottieAnimationView loadingAnimation;
	private TextView titleText;
	private TextView subtitleText;
	/**
	 * loadEntries replaces this list's adapter and switches its visibility.
	 */
	ExpandableListView expandableList;
	
	ActivityHelper contentHelper;
	ResponseCallback itemsCallback;
	private SharedPreferences startupPrefs;
	SharedPreferences settingsPrefs;
	/**
	 * Holds the stored string that updateMatchState compares against; a missing key reads as an
	 * empty string.
	 */
	SharedPreferences selectedPrefs;
	
	HashMap<String, Object> currentEntry = new HashMap<>();
	/**
	 * index and matchFound are scratch state for updateMatchState, which resets both at the start
	 * of every call.
	 */
	private double index = 0;
	private double matchFound = 0;
	HashMap<String, Object> pendingItem = new HashMap<>();
	/**
	 * Result of the last updateMatchState call: true only when at least one item passed all three
	 * of its tests.
	 */
	boolean matched = false;
	/**
	 * Pattern for both date parses in loadEntries; it is assigned at the end of setupViews.
	 */
	String dateFormatPattern = "";
	
	private HashMap<String, Object> listItem = new HashMap<>();
	
	String intentValue = "";
	/**
	 * entries backs the list adapter; filteredItems is rebuilt from the same response, and only
	 * its size is read, to choose what is visible.
	 */
	private ArrayList<HashMap<String, Object>> entries = new ArrayList<>();
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> filteredItems = new ArrayList<>();
	Intent launchIntent = new Intent();
	Intent resultIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_freefire);
		// initialize has to run before setupViews, because setupViews reads the views it binds.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the same listener instance added in initialize, so database events stop reaching
		// this finished activity.
		dbRef.removeEventListener(childListener);
	}
	
	@Override
	public void onBackPressed() {
		// Finishes directly instead of calling the superclass, so the custom slide transition
		// replaces the default one.
		finish();
		overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The flag is removed with commit, which writes synchronously, so the check below runs
		// once each time the flag is set rather than on every return to the foreground.
		if (startupPrefs.contains(StringDecoder.decode(""))) {
			startupPrefs.edit().remove(StringDecoder.decode("")).commit();
			// The report is tested against substrings in a fixed order; the first one found shows
			// its toast and ends the chain. Only a report with none of them starts the secondary
			// fetch, on its own thread away from the main thread.
			String diagnosticResult = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
			if (diagnosticResult.contains(StringDecoder.decode(""))) {
				Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
				} else {
				if (diagnosticResult.contains(StringDecoder.decode(""))) {
					Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
					} else {
					if (diagnosticResult.contains(StringDecoder.decode("")) || diagnosticResult.contains(StringDecoder.decode("")) || diagnosticResult.contains(StringDecoder.decode(""))) {
						Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
						} else {
						if (diagnosticResult.contains(StringDecoder.decode(""))) {
							Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
							} else {
							if (diagnosticResult.contains(StringDecoder.decode(""))) {
								Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
								} else {
								new Thread(new SecondaryUrlFetchRunnable(this)).start();
							}
						}
					}
				}
			}
		}
	}
	
	private void initialize(Bundle savedInstanceState) {
		appBarLayout = findViewById(R.id.appbarlayout);
		coordinatorLayout = findViewById(R.id.main);
		toolbar = findViewById(R.id.toolbar);
		// The toolbar must become the support action bar first, or getSupportActionBar returns
		// null and the next line throws.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new NavClickListener(this));
		headerLayout = findViewById(R.id.linear1);
		refreshLayout = findViewById(R.id._refresh);
		scrollView = findViewById(R.id.vscroll1);
		footerLayout = findViewById(R.id.linear2);
		loadingAnimation = findViewById(R.id.loading);
		titleText = findViewById(R.id.title);
		subtitleText = findViewById(R.id.subtitle);
		expandableList = findViewById(R.id.expandablelistview1);
		contentHelper = new ActivityHelper(this);
		settingsPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		startupPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		selectedPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
		itemsCallback = new ItemsRequestCallback(this);
		// Kept in a field so onDestroy can remove this exact instance; child events may arrive as
		// soon as it is added.
		childListener = new ChildEventWatcher(this);
		dbRef.addChildEventListener(childListener);
	}
	
	/**
	 * Builds a filled rounded shape with a stroke and wraps it in a ripple. Radius and stroke
	 * width are pixels, and the width is truncated to int, so 2.7 becomes 2.
	 */
	public void applyRippleBackground(View view, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(backgroundColor));
		shape.setCornerRadius((float) cornerRadius);
		// The stroke colour is built by removing a decoded substring from strokeColor and adding a
		// decoded prefix. Color.parseColor throws IllegalArgumentException if this or either other
		// colour string is not a valid colour.
		shape.setStroke((int) strokeWidth, Color.parseColor(StringDecoder.decode("") + strokeColor.replace(StringDecoder.decode(""), "")));
		// A single empty state set matches every state, so the ripple colour applies in all
		// states; with a null mask the ripple is clipped to the shape.
		ColorStateList rippleEffect = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)});
		view.setBackground(new RippleDrawable(rippleEffect, shape, null));
	}
	
	public void tintImage(ImageView targetView, String color) {
		// Clearing first drops any earlier filter; if parseColor then throws on a bad string, the
		// image is left untinted.
		targetView.clearColorFilter();
		targetView.setColorFilter(Color.parseColor(color.toString()));
	}
	
	/**
	 * Sets matched to true when any item in items passes three string tests: one field equals a
	 * fixed value, a second equals the string stored in selectedPrefs, and a third equals itemId.
	 * An empty list, or no item passing, leaves matched false. A field missing from an item makes
	 * get return null and toString throw a NullPointerException.
	 */
	public void updateMatchState(String itemId) {
		index = 0;
		matchFound = 0;
		for (int i = 0; i < items.size(); i++) {
			if (items.get((int) (index)).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
				if (items.get((int) (index)).get(StringDecoder.decode("")).toString().equals(selectedPrefs.getString(StringDecoder.decode(""), ""))) {
					if (items.get((int) (index)).get(StringDecoder.decode("")).toString().equals(itemId)) {
						matchFound = 1;
						matched = true;
					}
				}
			}
			// index advances in step with i, so each pass reads the item at position i.
			index++;
		}
		if (!(matchFound == 1)) {
			matched = false;
		}
	}
	
	/**
	 * Opens a bottom sheet from the history_details layout with selectable description text. It
	 * hides the view with id area and uses the unsuffixed title, description and dismiss ids,
	 * while showInfoSheet hides area_1 and uses the ids ending in _1.
	 */
	public void showDetailSheet(String heading, String description) {
		BottomSheetDialog details = new BottomSheetDialog(this);
		View detailView = getLayoutInflater().inflate(R.layout.history_details, null);
		details.setContentView(detailView);
		// The sheet container is made transparent so only the inflated layout's own background
		// shows.
		details.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		detailView.findViewById(R.id.area).setVisibility(View.GONE);
		TextView headingText = detailView.findViewById(R.id.details_title);
		TextView descText = detailView.findViewById(R.id.details_description);
		LinearLayout closeBtn = detailView.findViewById(R.id.dismiss_button);
		TextView btnText = detailView.findViewById(R.id.subtitle);
		headingText.setText(heading);
		descText.setText(description);
		closeBtn.setBackground(new RoundedBackground(this).setRoundedColor(360, Color.WHITE));
		// createFromAsset throws if a font asset cannot be loaded, and that happens before the
		// sheet is shown.
		btnText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		descText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		headingText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		descText.setTextIsSelectable(true);
		closeBtn.setOnClickListener(new FreefireDetailDismissListener(this, details));
		details.show();
	}
	
	/**
	 * Same steps as showDetailSheet on the same layout, with the _1 ids, the title id for the
	 * button text, and its own background and dismiss listener classes.
	 */
	public void showInfoSheet(String heading, String description) {
		BottomSheetDialog infoSheet = new BottomSheetDialog(this);
		View infoView = getLayoutInflater().inflate(R.layout.history_details, null);
		infoSheet.setContentView(infoView);
		infoSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		infoView.findViewById(R.id.area_1).setVisibility(View.GONE);
		TextView headingText = infoView.findViewById(R.id.details_title_1);
		TextView descText = infoView.findViewById(R.id.details_description_1);
		TextView btnText = infoView.findViewById(R.id.title);
		LinearLayout closeBtn = infoView.findViewById(R.id.dismiss_button_1);
		headingText.setText(heading);
		descText.setText(description);
		closeBtn.setBackground(new InfoButtonBackground(this).setRoundedColor(360, Color.WHITE));
		btnText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		descText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		headingText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		descText.setTextIsSelectable(true);
		closeBtn.setOnClickListener(new InfoDismissListener(this, infoSheet));
		infoSheet.show();
	}
	
	private void setupViews() {
		appBarLayout.setOutlineProvider(null);
		setTitle(StringDecoder.decode(""));
		toolbar.setNavigationContentDescription(StringDecoder.decode(""));
		titleText.setTextSize(23);
		subtitleText.setTextSize(17);
		// Runs the same ordered substring chain as onStart, once at creation; when nothing
		// matches, the primary fetch starts on its own thread.
		String diagnosticResult = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
		if (diagnosticResult.contains(StringDecoder.decode(""))) {
			Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
			} else {
			if (diagnosticResult.contains(StringDecoder.decode(""))) {
				Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
				} else {
				if (diagnosticResult.contains(StringDecoder.decode("")) || diagnosticResult.contains(StringDecoder.decode("")) || diagnosticResult.contains(StringDecoder.decode(""))) {
					Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
					} else {
					if (diagnosticResult.contains(StringDecoder.decode(""))) {
						Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
						} else {
						if (diagnosticResult.contains(StringDecoder.decode(""))) {
							Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
							} else {
							new Thread(new UrlFetchRunnable(this)).start();
						}
					}
				}
			}
		}
		scrollView.setVerticalScrollBarEnabled(false);
		expandableList.setVerticalScrollBarEnabled(false);
		expandableList.setSelector(android.R.color.transparent);
		// The animation, both texts and the list all start hidden; loadEntries later shows either
		// the list or the other three.
		loadingAnimation.setVisibility(View.GONE);
		titleText.setVisibility(View.GONE);
		subtitleText.setVisibility(View.GONE);
		expandableList.setVisibility(View.GONE);
		expandableList.setExpanded(true);
		// loadEntries builds a new SimpleDateFormat from this pattern for each parse.
		dateFormatPattern = StringDecoder.decode("");
	}
	
	/**
	 * Parses response as a JSON object, reads the array named arrayName, rebuilds entries and
	 * filteredItems from it, then stops the refresh spinner. Both lists are cleared first, so if
	 * the response or the array cannot be read, the exception is caught and they stay empty.
	 */
	public void loadEntries(String response, String arrayName) {
		currentEntry.clear();
		entries.clear();
		try {
			JSONArray array = new JSONObject(response).getJSONArray(arrayName);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// A key missing here makes getString throw a JSONException into the outer catch.
				// That ends the loop, and every later object is dropped, not just this one.
				if (object.getString(StringDecoder.decode("")).equals(getIntent().getStringExtra(StringDecoder.decode("")))) {
					if (object.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
						try {
							SimpleDateFormat format = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
							// The date string goes through a chain of replacements before it is
							// parsed with dateFormatPattern. A parse failure lands in the inner
							// catch, so only this object is skipped.
							Date originalDate = format.parse(object.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""), " ").replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), ""));
							Date now = new Date();
							// A new map is needed for each object because entries stores
							// references; reusing one map would make every row show the last
							// object.
							currentEntry = new HashMap<>();
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							currentEntry.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""), " ").replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), ""));
							// If the first date has passed, four fixed values are stored;
							// otherwise a second date string is parsed, and countdown fields are
							// added only if that date is still ahead.
							if (now.after(originalDate)) {
								currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
								currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
								currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
								currentEntry.put(StringDecoder.decode(""), StringDecoder.decode(""));
								} else {
								SimpleDateFormat timeFormat = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
								String earlyText = object.getString(StringDecoder.decode("")).replace(StringDecoder.decode(""), " ").replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), "");
								Date execDate = timeFormat.parse(earlyText);
								Date nowDate = new Date();
								// Countdown fields are only filled while the second date is still ahead
								if (!nowDate.after(execDate)) {
									assert execDate != null;
									// Example: 93,784,000 ms gives days 1, hours
									// 93,784,000/3,600,000 = 26 % 24 = 2, minutes 1,563 % 60 = 3,
									// seconds 93,784 % 60 = 4, which is 1d 2h 3m 4s.
									long milliseconds = execDate.getTime() - nowDate.getTime();
									long days = milliseconds / (1000 * 60 * 60 * 24);
									long hours = milliseconds / (1000 * 60 * 60) % 24;
									long minutes = milliseconds / (1000 * 60) % 60;
									long seconds = milliseconds / 1000 % 60;
									currentEntry.put(StringDecoder.decode(""), String.format(Locale.getDefault(), StringDecoder.decode(""), days));
									currentEntry.put(StringDecoder.decode(""), String.format(Locale.getDefault(), StringDecoder.decode(""), hours));
									currentEntry.put(StringDecoder.decode(""), String.format(Locale.getDefault(), StringDecoder.decode(""), minutes));
									currentEntry.put(StringDecoder.decode(""), String.format(Locale.getDefault(), StringDecoder.decode(""), seconds));
								}
							}
							entries.add(currentEntry);
							// A new adapter is set after each added entry, so when the loop ends
							// it holds the complete entries list.
							expandableList.setAdapter(new FreefireMatchAdapter(this, entries));
							((BaseAdapter) expandableList.getAdapter()).notifyDataSetChanged();
						} catch (Exception e) {
						}
					}
				}
			}
			} catch (Exception e) {
		}
		// The second pass applies its own two field tests without parsing any date, and stores one
		// field per matching object.
		listItem.clear();
		filteredItems.clear();
		try {
			JSONArray array = new JSONObject(response).getJSONArray(arrayName);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				if (object.getString(StringDecoder.decode("")).equals(getIntent().getStringExtra(StringDecoder.decode("")))) {
					if (object.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
						try {
							listItem = new HashMap<>();
							listItem.put(StringDecoder.decode(""), object.getString(StringDecoder.decode("")));
							filteredItems.add(listItem);
						} catch (Exception e) {
						}
					}
				}
			}
			} catch (Exception e) {
		}
		// A non-empty filteredItems shows the list and hides the animation and texts; an empty one
		// does the opposite.
		if (filteredItems.size() > 0) {
			loadingAnimation.setVisibility(View.GONE);
			titleText.setVisibility(View.GONE);
			subtitleText.setVisibility(View.GONE);
			expandableList.setVisibility(View.VISIBLE);
			} else {
			expandableList.setVisibility(View.GONE);
			loadingAnimation.setVisibility(View.VISIBLE);
			titleText.setVisibility(View.VISIBLE);
			subtitleText.setVisibility(View.VISIBLE);
		}
		// Reached on every path because all exceptions above are caught, so a pull-to-refresh
		// spinner always stops.
		refreshLayout.setRefreshing(false);
	}
}
