/*
 * Shows details handed over in the launching intent on a screen with two expandable lists, each
 * with its own progress bar. initLogic fills the header texts from intent extras and then asks
 * DeviceSecurityChecker for a diagnostic report. Depending on the report, it either shows one of
 * several toast messages or starts PlayerFetchRunnable on a new thread. The lists, progress bars,
 * dataMap and dataList are package-private, so classes in the same package that hold this
 * activity, such as that runnable, can reach them. Back navigation finishes with a slide
 * transition.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibPlayerActivity extends AppCompatActivity {
    
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private LinearLayout rootLayout;
    private ScrollView scrollView;
    private LinearLayout layoutEight;
    private LinearLayout backgroundLayoutOne;
    private LinearLayout backgroundLayoutTwo;
    private CardView cardOne;
    private CardView cardTwo;
    private TextView titleOne;
    private LinearLayout layoutOne;
    private LinearLayout layoutTwo;
    private TextView textOne;
    private TextView textTwo;
    private TextView textThree;
    private TextView textFour;
    private LinearLayout layoutThree;
    private LinearLayout layoutFour;
    private LinearLayout layoutFive;
    /**
     * Package-private like listOne, listTwo and progressTwo, so classes in the same package that
     * are given this activity can reach it directly.
     */
    ProgressBar progressOne;
    ExpandableListView listOne;
    private TextView titleValue;
    private TextView subtitleValue;
    private LinearLayout layoutNine;
    private LinearLayout layoutTen;
    private LinearLayout layoutEleven;
    private TextView textTen;
    private TextView textEleven;
    private TextView textTwelve;
    private TextView textThirteen;
    private TextView textFourteen;
    private TextView textFifteen;
    private LinearLayout layoutTwelve;
    private LinearLayout layoutThirteen;
    private LinearLayout layoutFourteen;
    ProgressBar progressTwo;
    ExpandableListView listTwo;
    private TextView textFive;
    private LinearLayout layoutSix;
    private LinearLayout layoutSeven;
    private TextView textSix;
    private TextView textSeven;
    private TextView textEight;
    private TextView textNine;
    ActivityHelper activityHelper;
    SharedPreferences prefs;
    /**
     * Created in onCreate as a PlayerResponseCallback bound to this activity.
     */
    ResponseCallback starter;
    HashMap<String, Object> dataMap = new HashMap<>();
    /**
     * Starts empty; each element is a map of field names to values.
     */
    ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    SharedPreferences cachePrefs;

    /**
     * Finishing and then overriding the transition makes the closing animation use this slide pair
     * instead of the default.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_player);
        appBarLayout = findViewById(2131231007);
        coordinatorLayout = findViewById(2131231008);
        toolbar = findViewById(2131231010);
        // The toolbar must be installed as the support action bar first; otherwise
        // getSupportActionBar returns null and the next two calls throw a NullPointerException.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new PlayerBackClickListener(ShakibPlayerActivity.this));
        rootLayout = findViewById(2131230730);
        scrollView = findViewById(2131230933);
        layoutEight = findViewById(2131230741);
        backgroundLayoutOne = findViewById(2131230752);
        backgroundLayoutTwo = findViewById(2131230761);
        cardOne = findViewById(2131230774);
        cardTwo = findViewById(2131230775);
        titleValue = findViewById(2131230958);
        subtitleValue = findViewById(2131230957);
        layoutNine = findViewById(2131230762);
        layoutTen = findViewById(2131230763);
        layoutEleven = findViewById(2131230764);
        textTen = findViewById(2131230965);
        textEleven = findViewById(2131230902);
        textTwelve = findViewById(2131230976);
        textThirteen = findViewById(2131230847);
        textFourteen = findViewById(2131230981);
        textFifteen = findViewById(2131230809);
        layoutTwelve = findViewById(2131230765);
        layoutThirteen = findViewById(2131230766);
        layoutFourteen = findViewById(2131230731);
        progressOne = findViewById(2131230908);
        listOne = findViewById(2131230860);
        titleOne = findViewById(2131230982);
        layoutOne = findViewById(2131230732);
        layoutTwo = findViewById(2131230733);
        textOne = findViewById(2131230983);
        textTwo = findViewById(2131230984);
        textThree = findViewById(2131230985);
        textFour = findViewById(2131230986);
        layoutThree = findViewById(2131230734);
        layoutFour = findViewById(2131230735);
        layoutFive = findViewById(2131230736);
        progressTwo = findViewById(2131230909);
        listTwo = findViewById(2131230861);
        textFive = findViewById(2131230987);
        layoutSix = findViewById(2131230737);
        layoutSeven = findViewById(2131230738);
        textSix = findViewById(2131230966);
        textSeven = findViewById(2131230967);
        textEight = findViewById(2131230968);
        textNine = findViewById(2131230969);
        activityHelper = new ActivityHelper(ShakibPlayerActivity.this);
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        cachePrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        starter = new PlayerResponseCallback(ShakibPlayerActivity.this);
        FirebaseApp.initializeApp(this);
        initLogic();
    }

    /**
     * Fills the header from intent extras, colors the spinners, chooses between a warning toast
     * and a background fetch, and then adjusts how the two lists scroll and highlight rows.
     */
    private void initLogic() {

        setTitle(StringDecoder.decode(""));
        appBarLayout.setOutlineProvider(null);
        toolbar.setNavigationContentDescription(StringDecoder.decode(""));
        // Both white backgrounds use a 7-pixel radius but come from two separate factory classes.
        backgroundLayoutOne.setBackground(new RoundedColorDrawable(this).withRadiusAndColor(7, 0xffffffff));
        backgroundLayoutTwo.setBackground(new RoundedColorDrawableTwo(this).withRadiusAndColor(7, 0xffffffff));
        // getStringExtra returns null for a missing extra. Here that only leaves the text empty,
        // but the next lines call methods on their extras and throw a NullPointerException if
        // those are missing.
        titleValue.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        subtitleValue.setText(getIntent().getStringExtra(StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")));
        textEleven.setText(StringDecoder.decode("").concat(getIntent().getStringExtra(StringDecoder.decode(""))));
        // Calling equals on the extra means a missing extra throws. When it matches, the second
        // row is filled; otherwise its layout is set to GONE, so it takes no space.
        if (getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            textThirteen.setText(StringDecoder.decode("").concat(getIntent().getStringExtra(StringDecoder.decode(""))));
        } else {
            layoutTen.setVisibility(View.GONE);
        }
        textFifteen.setText(StringDecoder.decode("").concat(getIntent().getStringExtra(StringDecoder.decode(""))));
        // Both spinners are tinted before any fetch starts, so they appear in the right color
        // while loading.
        tintProgress(progressOne, StringDecoder.decode(""));
        tintProgress(progressTwo, StringDecoder.decode(""));
        // The report is one string, and the checks below only test it for substrings.
        String salt = DeviceSecurityChecker.buildDiagnosticReport(getApplicationContext());
        // Each matching report entry shows its own message; otherwise the data is loaded on a background thread
        if (salt.contains(StringDecoder.decode(""))) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (salt.contains(StringDecoder.decode(""))) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (salt.contains(StringDecoder.decode("")) || salt.contains(StringDecoder.decode("")) || salt.contains(StringDecoder.decode(""))) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (salt.contains(StringDecoder.decode(""))) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else if (salt.contains(StringDecoder.decode(""))) {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else {
            // The fetch runs off the main thread, and the runnable gets this activity, so any view
            // updates it makes must be posted back to the main thread.
            new Thread(new PlayerFetchRunnable(this)).start();
        }
        listOne.setExpanded(true);
        listTwo.setExpanded(true);
        // Scroll bars are hidden on the outer scroll view and on both lists alike.
        scrollView.setVerticalScrollBarEnabled(false);
        listOne.setVerticalScrollBarEnabled(false);
        listTwo.setVerticalScrollBarEnabled(false);
        // A transparent selector removes the highlight drawn behind a touched row.
        listOne.setSelector(android.R.color.transparent);
        listTwo.setSelector(android.R.color.transparent);
    }

    /**
     * Tints only the indeterminate drawable, using SRC_IN, so the parsed color replaces the
     * drawable's own colors while keeping its shape. An unparseable color string throws
     * IllegalArgumentException.
     */
    public void tintProgress(ProgressBar progress, String color) {


        progress.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }
}
