// Stand-in for com.baidu.android.pushservice.PushSettings (Baidu push SDK, not served). Called
// members only.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushSettings {
    private static boolean debugMode;

    public static void enableDebugMode(Context context, boolean enabled) {
        debugMode = enabled;
    }
}
