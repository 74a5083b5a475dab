// Stand-in for com.baidu.android.pushservice.PushManager (Baidu push SDK, a vendor jar that no
// registry serves). Called members only: startWork records the login type and api key it was given.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    private static String apiKey;
    private static int loginType;

    /**
     * Nothing starts or binds here, so no onBind callback ever follows, unlike the push SDK, where
     * startWork starts its service.
     */
    public static void startWork(Context context, int loginType, String apiKey) {
        PushManager.loginType = loginType;
        PushManager.apiKey = apiKey;
    }
}
