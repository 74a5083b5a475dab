// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics, not served by any
// registry here). Called members only: the screen name and send(); a sent hit is logged, not uploaded.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        Log.d("Tracker", hit.toString());
    }
}
