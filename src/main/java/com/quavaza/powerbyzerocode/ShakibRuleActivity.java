/*
 * Shows a rules summary and list with a join button. onCreate binds the views, creates a helper
 * with a ResponseCallbackImpl, opens two private preference files and subscribes UserDataListener
 * to a Firebase reference. It then starts RuleUrlFetchTask on a new thread unless
 * DeviceSecurityChecker reports the device as blocked. onDestroy detaches the listener so events
 * stop reaching the finished activity.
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

public class ShakibRuleActivity extends AppCompatActivity {

    /**
     * The database and reference are taken when the activity object is built, before onCreate
     * runs.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private DatabaseReference reference = database.getReference(StringDecoder.decode(""));
    private ChildEventListener childListener;

    TextView summaryText;
    ListView ruleList;
    TextView joinButton;

    SharedPreferences configPrefs;
    SharedPreferences userPrefs;
    ActivityHelper requestHelper;
    ResponseCallback requestListener;
    HashMap<String, Object> extras = new HashMap<>();
    /**
     * Each row is a map from field name to value.
     */
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    Intent joinIntent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_rule);
        summaryText = findViewById(R.id.summaryText);
        ruleList = findViewById(R.id.ruleList);
        joinButton = findViewById(R.id.joinButton);
        requestHelper = new ActivityHelper(this);
        requestListener = new ResponseCallbackImpl(this);
        configPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        joinButton.setOnClickListener(new RuleJoinClickListener(this));
        childListener = new UserDataListener(this);
        // The listener is attached before FirebaseApp.initializeApp runs on the next line.
        reference.addChildEventListener(childListener);
        FirebaseApp.initializeApp(this);
        if (!DeviceSecurityChecker.blocked(getApplicationContext())) {
            new Thread(new RuleUrlFetchTask(this)).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reference.removeEventListener(childListener);
    }
}
