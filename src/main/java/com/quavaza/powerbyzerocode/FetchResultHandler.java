package com.quavaza.powerbyzerocode;

import android.widget.Toast;

import java.util.HashMap;

import unnamed.StringDecoder;

class FetchResultHandler implements Runnable {
    final HttpFetchTask owner;
    private final StringBuilder message;
    FetchResultHandler(HttpFetchTask task, StringBuilder sb) {
        owner = task;
        message = sb;
    }

    @Override
    public void run() {
        if (message.toString().contains(StringDecoder.decode(""))) {
            if (NetworkUtils.check(owner.owner.activity.getApplicationContext())) {
                ToastHelper.show(owner.owner.activity.getApplicationContext(), StringDecoder.decode(""));
                owner.owner.activity.progressDialog.dismiss();
                return;
            }

            owner.owner.activity.itemData = new HashMap();
            owner.owner.activity.itemData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            HashMap<String, Object> currentData = owner.owner.activity.itemData;
            String paramKey = StringDecoder.decode("");
            String savedSetting = owner.owner.activity.settingsPrefs.getString(StringDecoder.decode(""), "");
            currentData.put(paramKey, savedSetting);

            owner.owner.activity.sessionHelper.setParams(owner.owner.activity.itemData, 0);
            ActivityHelper sh = owner.owner.activity.sessionHelper;
            String fieldName = StringDecoder.decode("");
            String prefKey = StringDecoder.decode("");
            String storedValue = owner.owner.activity.prefs.getString(prefKey, "");
            String appendResult = storedValue.concat(new KeyBuilder(this).toString());
            String fieldLabel = StringDecoder.decode("");
            sh.startRequest(fieldName, appendResult, fieldLabel, owner.owner.activity.sessionCallback);

            owner.owner.activity.itemData.clear();
            return;
        }
        Toast.makeText(owner.owner.activity, message.toString(), Toast.LENGTH_SHORT).show();
        owner.owner.activity.progressDialog.dismiss();
    }
}
