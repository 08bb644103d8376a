/*
 * Shows a payment screen whose views are bound in onCreate, styled in initLogic and wired to
 * separate listener objects that each receive this activity. A child listener is attached to a
 * Realtime Database reference during onCreate and detached in onDestroy, so it stays registered
 * for the life of the activity. applyCardStyle and tintImage turn color strings into rounded
 * ripple backgrounds and image tints. toggleProgress shows or hides a non-cancelable progress
 * dialog built from its own layout. Back navigation finishes the activity with a slide transition.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibPaymentActivity extends AppCompatActivity {
    
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private LinearLayout rootLayout;
    private ScrollView scrollView;
    private LinearLayout contentLayout;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Package-private fields like this one can be reached by classes in the same package that hold
     * this activity, such as the listeners created in onCreate.
     */
    LinearLayout cardLayoutOne;
    private LinearLayout cardLayoutTwo;
    LinearLayout cardLayoutThree;
    LinearLayout cardLayoutFour;
    LinearLayout cardLayoutFive;
    LinearLayout cardLayoutSix;
    LinearLayout payLayout;
    private ImageView iconOne;
    ImageView iconTwo;
    private ImageView iconThree;
    ImageView iconFour;
    private ImageView iconFive;
    ImageView selectedMarkerA;
    private ImageView markerB;
    ImageView markerC;
    private TextView titleText;
    private TextInputLayout amountInputLayout;
    private LinearLayout methodLayoutOne;
    private LinearLayout methodIconOne;
    private LinearLayout methodLayoutTwo;
    private LinearLayout methodIconTwo;
    private LinearLayout methodLayoutThree;
    private LinearLayout methodIconThree;
    private LinearLayout methodLayoutFour;
    private LinearLayout methodIconFour;
    private LinearLayout methodLayoutFive;
    private LinearLayout methodIconFive;
    private LinearLayout methodLayoutSix;
    private LinearLayout methodIconSix;
    TextInputEditText amountInput;
    private ImageView checkIconOne;
    TextView summaryTextOne;
    private ImageView checkIconTwo;
    private TextView summaryTextTwo;
    private TextView summaryTextThree;
    private ImageView checkIconThree;
    private LinearLayout detailLayoutOne;
    private TextView detailTextOne;
    private LinearLayout detailLayoutTwo;
    TextView detailTextTwo;
    LinearLayout payButtonLayout;
    private ImageView checkIconFour;
    private TextView detailTextThree;
    private ImageView checkIconFive;
    TextView detailTextFour;
    private ImageView checkIconSix;
    TextView detailTextFive;
    private ImageView checkIconSeven;
    private TextView detailTextSix;
    private TextView labelTextOne;
    private TextView labelTextTwo;
    private TextView labelTextThree;
    private TextView labelTextFour;
    private TextView labelTextFive;
    ActivityHelper activityHelper;
    private ProgressDialog progressDialog;
    /**
     * Runs when the activity object is constructed, before onCreate; databaseRef is derived from
     * it in the same field-initialization pass, so these two declarations must keep this order.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private DatabaseReference databaseRef = database.getReference(StringDecoder.decode(""));
    /**
     * Opened in onCreate together with cachePrefs, each under its own name and private to the app.
     */
    SharedPreferences prefs;
    ResponseCallback paymentCallback;
    /**
     * Starts as an empty string rather than null, so string calls on it before it is filled do not
     * throw.
     */
    String nameValue = "";
    String emailValue = "";
    String phoneValue = "";
    String addressValue = "";
    /**
     * Created with the activity and never cleared by the code here.
     */
    HashMap<String, Object> paymentData = new HashMap<>();
    SharedPreferences cachePrefs;
    /**
     * Kept in a field so onDestroy can pass the same instance to removeEventListener; a new
     * instance there would not detach the registered one.
     */
    private ChildEventListener childListener;
    /**
     * Starts empty and gets its default value at the end of initLogic.
     */
    String selectedMethod = "";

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
        setContentView(R.layout.shakib_payment);
        appBarLayout = findViewById(2131231007);
        coordinatorLayout = findViewById(2131231008);
        toolbar = findViewById(2131231010);
        // The toolbar must be installed as the support action bar first; otherwise
        // getSupportActionBar returns null and the next two calls throw a NullPointerException.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(ShakibPaymentActivity.this));
        rootLayout = findViewById(2131231277);
        scrollView = findViewById(2131231548);
        contentLayout = findViewById(2131230730);
        horizontalScrollView = findViewById(2131230932);
        cardLayoutOne = findViewById(2131230752);
        payLayout = findViewById(2131230996);
        cardLayoutTwo = findViewById(2131230741);
        cardLayoutThree = findViewById(2131230767);
        cardLayoutFour = findViewById(2131230876);
        cardLayoutFive = findViewById(2131230921);
        cardLayoutSix = findViewById(2131230991);
        iconOne = findViewById(2131230827);
        iconTwo = findViewById(2131230836);
        iconThree = findViewById(2131230837);
        iconFour = findViewById(2131230838);
        iconFive = findViewById(2131230839);
        selectedMarkerA = findViewById(2131230840);
        markerB = findViewById(2131230841);
        markerC = findViewById(2131230842);
        titleText = findViewById(2131230965);
        amountInputLayout = findViewById(2131230963);
        methodLayoutOne = findViewById(2131230761);
        methodIconOne = findViewById(2131230854);
        methodLayoutTwo = findViewById(2131230762);
        methodIconTwo = findViewById(2131230855);
        methodLayoutThree = findViewById(2131230763);
        methodIconThree = findViewById(2131230856);
        methodLayoutFour = findViewById(2131230764);
        methodIconFour = findViewById(2131230857);
        methodLayoutFive = findViewById(2131230765);
        methodIconFive = findViewById(2131230858);
        methodLayoutSix = findViewById(2131230766);
        methodIconSix = findViewById(2131230731);
        amountInput = findViewById(2131230961);
        checkIconOne = findViewById(2131230843);
        summaryTextOne = findViewById(2131230976);
        checkIconTwo = findViewById(2131230828);
        summaryTextTwo = findViewById(2131230981);
        summaryTextThree = findViewById(2131230982);
        checkIconThree = findViewById(2131230829);
        detailLayoutOne = findViewById(2131230732);
        detailTextOne = findViewById(2131230983);
        detailLayoutTwo = findViewById(2131230733);
        detailTextTwo = findViewById(2131230882);
        payButtonLayout = findViewById(2131230793);
        checkIconFour = findViewById(2131230830);
        detailTextThree = findViewById(2131230984);
        checkIconFive = findViewById(2131230831);
        detailTextFour = findViewById(2131230985);
        checkIconSix = findViewById(2131230832);
        detailTextFive = findViewById(2131230986);
        checkIconSeven = findViewById(2131230833);
        detailTextSix = findViewById(2131230987);
        labelTextOne = findViewById(2131230966);
        labelTextTwo = findViewById(2131230967);
        labelTextThree = findViewById(2131230968);
        labelTextFour = findViewById(2131230969);
        labelTextFive = findViewById(2131230970);
        activityHelper = new ActivityHelper(ShakibPaymentActivity.this);
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        cachePrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        // Each clickable area gets its own listener instance, and every one receives this activity
        // so it can work with the activity's fields.
        payLayout.setOnClickListener(new PaymentOptionClickListener(ShakibPaymentActivity.this));
        cardLayoutThree.setOnClickListener(new OptionOneClickListener(ShakibPaymentActivity.this));
        cardLayoutFour.setOnClickListener(new OptionTwoClickListener(ShakibPaymentActivity.this));
        cardLayoutFive.setOnClickListener(new OptionThreeClickListener(ShakibPaymentActivity.this));
        cardLayoutSix.setOnClickListener(new OptionFourClickListener(ShakibPaymentActivity.this));
        payButtonLayout.setOnClickListener(new CopyAccountClickListener(ShakibPaymentActivity.this));
        paymentCallback = new PaymentCallback(ShakibPaymentActivity.this);
        // Database callbacks are delivered on the main thread, so no event can be handled until
        // onCreate, including initLogic, has returned.
        childListener = new PaymentDataListener(ShakibPaymentActivity.this);
        databaseRef.addChildEventListener(childListener);
        FirebaseApp.initializeApp(this);
        initLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener registered in onCreate, so the reference stops delivering events
        // to a destroyed activity and no longer holds it.
        databaseRef.removeEventListener(childListener);
    }

    /**
     * Applies the setup that does not depend on data: window colors, card backgrounds, the first
     * visibility and tint of the markers, and finally the default selected method.
     */
    private void initLogic() {

        // Removing the outline provider drops the shadow the app bar would otherwise cast.
        appBarLayout.setOutlineProvider(null);

        setTitle(StringDecoder.decode(""));
        toolbar.setNavigationContentDescription(StringDecoder.decode(""));
        // setNavigationBarColor needs API 21, and it only takes effect once the window is flagged
        // to draw the system bar backgrounds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor(StringDecoder.decode("")));
            window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // Each of the four option cards gets the same elevation and the same style call, with a
        // 10-pixel radius and zero stroke width, so only their colors can differ.
        cardLayoutThree.setElevation((float) 5.0);
        applyCardStyle(cardLayoutThree, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        cardLayoutFour.setElevation((float) 5.0);
        applyCardStyle(cardLayoutFour, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        cardLayoutFive.setElevation((float) 5.0);
        applyCardStyle(cardLayoutFive, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        cardLayoutSix.setElevation((float) 5.0);
        applyCardStyle(cardLayoutSix, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
        // The header card and the pay button use two separate drawable factories, each given a
        // corner radius and an ARGB color literal.
        cardLayoutOne.setBackground(new RoundedBackgroundFactory(this).create(15, 0xffCC2474));
        amountInputLayout.setBoxStrokeColor(Color.WHITE);
        // Uses twice the card radius, 20 pixels, with no stroke.
        applyCardStyle(payLayout, StringDecoder.decode(""), StringDecoder.decode(""), 20, 0, StringDecoder.decode(""));
        payButtonLayout.setBackground(new RoundedBackgroundFactoryAlt(this).create(10, 0xff971C53));
        // These three start hidden but are still tinted below, so they already carry their color
        // when they are made visible later.
        iconFour.setVisibility(View.INVISIBLE);
        selectedMarkerA.setVisibility(View.INVISIBLE);
        markerC.setVisibility(View.INVISIBLE);
        tintImage(iconTwo, StringDecoder.decode(""));
        tintImage(iconFour, StringDecoder.decode(""));
        tintImage(selectedMarkerA, StringDecoder.decode(""));
        tintImage(markerC, StringDecoder.decode(""));
        selectedMethod = StringDecoder.decode("");
    }

    /**
     * Builds a GradientDrawable filled with backgroundColor, rounded by radius pixels and stroked
     * strokeWidth pixels wide, then wraps it in a RippleDrawable so touches show rippleColor. The
     * doubles are cast down, so a width of 1.9 gives a 1-pixel stroke. Any color string that
     * Color.parseColor rejects throws IllegalArgumentException.
     */
    public void applyCardStyle(View view, String backgroundColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(backgroundColor));
        shape.setCornerRadius((float) radius);
        // The stroke color string is changed before parsing: every occurrence of one decoded
        // substring is removed from strokeColor and a decoded prefix is put in front. A null
        // strokeColor throws a NullPointerException here.
        shape.setStroke((int) strokeWidth, Color.parseColor(StringDecoder.decode("").concat(strokeColor.replace(StringDecoder.decode(""), ""))));
        // A single empty state set matches every view state, so the ripple uses this one color
        // whether the view is pressed, focused or idle.
        ColorStateList rippleStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor(rippleColor)});
        // With a null mask, the ripple is clipped to the content drawable, here the rounded shape.
        RippleDrawable rippleDrawable = new RippleDrawable(rippleStateList, shape, null);
        view.setBackground(rippleDrawable);
    }

    /**
     * Replaces any color filter on the image with one built from the parsed color.
     * setColorFilter(int) uses the SRC_ATOP mode.
     */
    public void tintImage(ImageView view, String color) {

        view.clearColorFilter();
        view.setColorFilter(Color.parseColor(color.toString()));
    }

    /**
     * Shows the dialog when show is true and dismisses it when false. The dialog is created once
     * and then kept, so later calls reuse the same window settings. Hiding before it was ever
     * created does nothing.
     */
    public void toggleProgress(boolean show) {

        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // requestWindowFeature has to run before any content is set, so it sits in the
                // one-time creation branch, ahead of setContentView.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the rounded corners of the background set
                // below show through.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            progressDialog.show();
            // Setting the content on every show inflates a fresh layout, so the spinner added
            // below goes into a new, empty container instead of piling up beside earlier ones.
            progressDialog.setContentView(R.layout.payment_progress);
            LinearLayout dialogBg = progressDialog.findViewById(2131230906);
            LinearLayout spinnerContainer = progressDialog.findViewById(2131230907);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor(StringDecoder.decode("")));
            background.setCornerRadius(30f);
            // A zero-width stroke draws no border.
            background.setStroke(0, Color.WHITE);

            dialogBg.setBackground(background);

            // The progress indicator is built in code and added to the container each time the
            // dialog is shown.
            spinnerContainer.addView(new RadialProgress(this));
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
