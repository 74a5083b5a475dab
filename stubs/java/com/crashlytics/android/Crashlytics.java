// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics kit, not served by any
// registry here). Called members only: exceptions go to the log, keys and the user id are kept.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static final Map<String, Object> keys = new HashMap<>();
    private static String userIdentifier;

    public static void logException(Throwable throwable) {
        // Only logged to Logcat here; Crashlytics records a non-fatal report to upload.
        Log.e(TAG, "non-fatal", throwable);
    }

    public static void setInt(String key, int value) {
        keys.put(key, value);
    }

    public static void setString(String key, String value) {
        keys.put(key, value);
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }
}
