/*
 * Add-money screen. onCreate binds the toolbar, three payment-method buttons with their indicator
 * views, the amount and account inputs, and the submit and progress layouts, then wires each
 * button to its listener. From two preference files it loads the minimum amount, two keys and the
 * user name, with empty-string fallbacks. It creates two ActivityHelper instances, one for the
 * payment request and one for the notification request, each paired with its own callback.
 * setRoundedStyle is a helper that gives any view a filled, rounded, bordered background with a
 * ripple effect.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class MontasirAddmoneyActivity extends AppCompatActivity {
    Timer timer = new Timer();
    TimerTask timerTask;
    /**
     * These strings start empty rather than null, so callers can concatenate or compare them
     * before they are set.
     */
    String paymentMethod = "";
    String minimumAmount = "";
    String transactionId = "";
    String userKey = "";
    String authKey = "";
    String userName = "";
    String notificationUrl = "";
    /**
     * Three separate maps, so the payment and notification requests can build their parameters,
     * headers and body independently.
     */
    HashMap<String, Object> requestParams = new HashMap<>();
    HashMap<String, Object> notificationHeaders = new HashMap<>();
    HashMap<String, Object> notificationBody = new HashMap<>();
    Calendar calendar = Calendar.getInstance();

    private Toolbar toolbar;
    LinearLayout firstMethodButton;
    LinearLayout secondMethodButton;
    LinearLayout thirdMethodButton;
    View firstMethodIndicator;
    View secondMethodIndicator;
    View thirdMethodIndicator;
    EditText amountInput;
    EditText accountInput;
    LinearLayout submitLayout;
    LinearLayout progressLayout;

    SharedPreferences userPrefs;
    SharedPreferences configPrefs;
    ActivityHelper paymentRequest;
    ActivityHelper notificationRequest;
    ResponseCallback paymentRequestListener;
    ResponseCallback notificationRequestListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.montasir_addmoney);
        // setSupportActionBar must run before getSupportActionBar, which returns the toolbar only
        // after it has been installed.
        toolbar = findViewById(R.id.montasirToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow is handled by BackClickListener.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        firstMethodButton = findViewById(R.id.montasirFirstMethod);
        secondMethodButton = findViewById(R.id.montasirSecondMethod);
        thirdMethodButton = findViewById(R.id.montasirThirdMethod);
        firstMethodIndicator = findViewById(R.id.montasirFirstIndicator);
        secondMethodIndicator = findViewById(R.id.montasirSecondIndicator);
        thirdMethodIndicator = findViewById(R.id.montasirThirdIndicator);
        amountInput = findViewById(R.id.montasirAmount);
        accountInput = findViewById(R.id.montasirAccount);
        submitLayout = findViewById(R.id.montasirSubmit);
        progressLayout = findViewById(R.id.montasirProgress);
        // Each method button has its own listener. The indicator views bound above are there for
        // those listeners to update.
        firstMethodButton.setOnClickListener(new FirstTabClickListener(this));
        secondMethodButton.setOnClickListener(new SecondTabClickListener(this));
        thirdMethodButton.setOnClickListener(new ThirdTabClickListener(this));
        submitLayout.setOnClickListener(new SubmitClickListener(this));
        userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        configPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        // A missing preference yields an empty string, not null.
        minimumAmount = configPrefs.getString(StringDecoder.decode(""), "");
        userKey = configPrefs.getString(StringDecoder.decode(""), "");
        authKey = configPrefs.getString(StringDecoder.decode(""), "");
        userName = userPrefs.getString(StringDecoder.decode(""), "");
        paymentRequest = new ActivityHelper(this);
        notificationRequest = new ActivityHelper(this);
        paymentRequestListener = new PaymentResultCallback(this);
        notificationRequestListener = new NotificationResultCallback(this);
    }

    public void setRoundedStyle(View view, String fillColor, String rippleColor, double radius, double borderWidth, String borderColor) {
        GradientDrawable baseShape = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every color
        // argument must be a valid color string.
        baseShape.setColor(Color.parseColor(fillColor));
        // radius is in pixels. For example, 12.0 gives corners of 12 px.
        baseShape.setCornerRadius((float) radius);
        // The width is truncated, so 2.7 becomes a 2 px stroke. Before parsing, borderColor has a
        // decoded substring removed and a decoded prefix added in front.
        baseShape.setStroke((int) borderWidth, Color.parseColor(StringDecoder.decode("") + borderColor.replace(StringDecoder.decode(""), "")));
        RippleDrawable effectLayer = new RippleDrawable(
                new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}),
                baseShape,
                null
        );
        view.setBackground(effectLayer);
    }
}
