/*
 * Shows the user's referral code with copy and share buttons. onCreate wires the toolbar, binds
 * the code field and buttons, opens two private preference files and creates one helper with a
 * ReferLoadCallback. ReferNetworkRunnable then loads data on a new thread, unless
 * DeviceSecurityChecker reports the device as blocked.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibReferActivity extends AppCompatActivity {
    private Toolbar toolbar;
    TextView referCodeField;
    private Button copyButton;
    private Button shareButton;

    SharedPreferences prefs;
    SharedPreferences userId;
    ActivityHelper referApi;
    ResponseCallback referCallback;
    HashMap<String, Object> referData = new HashMap<>();
    HashMap<String, Object> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_refer);
        toolbar = findViewById(R.id.referToolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, or getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ReferBackClickListener(this));
        referCodeField = findViewById(R.id.referCode);
        copyButton = findViewById(R.id.referCopy);
        shareButton = findViewById(R.id.referShare);
        copyButton.setOnClickListener(new ReferCopyClickListener(this));
        shareButton.setOnClickListener(new ReferShareClickListener(this));
        prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        userId = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        referApi = new ActivityHelper(this);
        referCallback = new ReferLoadCallback(this);
        // When the device is blocked, referCodeField keeps its layout text, since nothing in
        // onCreate fills it.
        if (!DeviceSecurityChecker.blocked(getApplicationContext())) {
            new Thread(new ReferNetworkRunnable(this)).start();
        }
    }
}
