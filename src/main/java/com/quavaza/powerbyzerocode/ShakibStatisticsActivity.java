/*
 * Screen that shows a list of statistics. onCreate inflates the layout, sets up a toolbar whose
 * navigation click goes to StatisticsBackClickListener, looks up the loading, content, empty and
 * list views, and opens two private SharedPreferences files. It then creates an ActivityHelper and
 * a StatisticsResponseHandler, and starts a StatisticsFetchTask on a new thread. The views,
 * preferences, requestMap and statisticsList are package-private, so other classes in the package
 * can reach them.
 */
package com.quavaza.powerbyzerocode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibStatisticsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    View loadingView;
    View contentView;
    View emptyView;
    ListView statisticsListView;

    SharedPreferences userPrefs;
    SharedPreferences configPrefs;
    ActivityHelper controller;
    ResponseCallback responseCallback;
    HashMap<String, Object> requestMap = new HashMap<>();
    ArrayList<HashMap<String, Object>> statisticsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shakib_statistics);
        toolbar = findViewById(R.id.statisticsToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new StatisticsBackClickListener(this));
        loadingView = findViewById(R.id.statisticsLoading);
        contentView = findViewById(R.id.statisticsContent);
        emptyView = findViewById(R.id.statisticsEmpty);
        statisticsListView = findViewById(R.id.statisticsList);
        // Both preference files use private mode, so other apps cannot read them.
        userPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        configPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
        controller = new ActivityHelper(this);
        responseCallback = new StatisticsResponseHandler(this);
        // On a device that DeviceSecurityChecker reports as blocked, no fetch is started. The
        // views then stay as the layout declares them.
        if (!DeviceSecurityChecker.blocked(getApplicationContext())) {
            new Thread(new StatisticsFetchTask(this)).start();
        }
    }
}
