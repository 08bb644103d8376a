/*
 * Shows a rules summary and list with a status text that acts as the join control. onCreate binds
 * views, creates two helpers and two ResultCallback instances, opens three private preference
 * files and attaches ProfileChildListener to a Firebase reference. Unless DeviceSecurityChecker
 * reports the device as blocked, it starts RulesUrlFetchRunnable on a new thread, which posts its
 * result or error back through runOnUiThread. onDestroy removes the listener.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibRulesActivity extends AppCompatActivity {

    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * The reference is built from a decoded path when the activity object is constructed, before
     * onCreate runs.
     */
    private DatabaseReference reference = database.getReference(StringDecoder.decode(""));
    private ChildEventListener childListener;

    TextView summaryText;
    ListView ruleList;
    TextView statusText;

    SharedPreferences userPrefs;
    SharedPreferences configPrefs;
    SharedPreferences preferences;
    ActivityHelper requestHelper;
    ActivityHelper requestNetwork;
    ResponseCallback responseCallback;
    ResponseCallback requestListener;
    HashMap<String, Object> extras = new HashMap<>();
    HashMap<String, Object> requestParams = new HashMap<>();
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    Intent intent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_rules);
        summaryText = findViewById(R.id.summaryText);
        ruleList = findViewById(R.id.ruleList);
        statusText = findViewById(R.id.statusText);
        requestHelper = new ActivityHelper(this);
        requestNetwork = new ActivityHelper(this);
        responseCallback = new ResultCallback(this);
        requestListener = new ResultCallback(this);
        userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        configPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        preferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        // statusText is a TextView but receives the join click listener, so tapping it triggers
        // the join action.
        statusText.setOnClickListener(new JoinClickListener(this));
        childListener = new ProfileChildListener(this);
        reference.addChildEventListener(childListener);
        FirebaseApp.initializeApp(this);
        if (!DeviceSecurityChecker.blocked(getApplicationContext())) {
            // The runnable keeps this activity for runOnUiThread and as the context of its error
            // toast.
            new Thread(new RulesUrlFetchRunnable(this)).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reference.removeEventListener(childListener);
    }
}
