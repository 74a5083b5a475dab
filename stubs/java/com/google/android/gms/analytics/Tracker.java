// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics, not served by any
// registry here). Called members only: the screen name (Kotlin callers use it as a property) and send(); a sent hit is logged, not uploaded.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private String screenName;

    Tracker() {
    }

    public String getScreenName() {
        return screenName;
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
