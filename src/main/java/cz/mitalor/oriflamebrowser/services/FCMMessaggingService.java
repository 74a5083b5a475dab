/*
 * Receives Firebase data messages and turns each one into a local notification through
 * Util.buildAndShowNotification, unless the stored active locale is exactly "zh-CN".
 */
package cz.mitalor.oriflamebrowser.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.mitalor.oriflamebrowser.util.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.Util;

import java.util.Map;

public class FCMMessaggingService extends FirebaseMessagingService {

    private static final String TAG = "FCMMessagingService";

    private static final String PUSH_KEY_URL = "url";
    private static final String PUSH_KEY_TITLE = "title";
    private static final String PUSH_KEY_BODY = "body";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String locale = PreferencesManager.getActiveLocale(this);
        // getActiveLocale returns an empty string rather than null when no locale was saved, so a
        // notification is still shown before any locale is chosen; only an exact "zh-CN" match
        // suppresses it.
        if (locale != null && !locale.equals("zh-CN")) {
            Map<String, String> payload = remoteMessage.getData();
            // Absent title, body or url keys become empty strings, so the notification builder is
            // always given three strings.
            String title = payload.containsKey(PUSH_KEY_TITLE) ? payload.get(PUSH_KEY_TITLE) : "";
            String body = payload.containsKey(PUSH_KEY_BODY) ? payload.get(PUSH_KEY_BODY) : "";
            String url = payload.containsKey(PUSH_KEY_URL) ? payload.get(PUSH_KEY_URL) : "";
            Util.buildAndShowNotification(this, title, body, url);
        }
    }
}
