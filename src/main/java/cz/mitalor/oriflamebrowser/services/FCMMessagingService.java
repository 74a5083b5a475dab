/*
 * Turns a Firebase data message into a stored notification and a shown system notification, except
 * under a China locale. onMessageReceived reads title, body and url from the data map, defaulting
 * each to an empty string, stamps the current time and hands them to saveToRealm. That method
 * posts to the main looper, builds an unseen entity with id -1, stores it through the repository,
 * and on success shows the notification with the id the store emits; failures are logged.
 */
package cz.mitalor.oriflamebrowser.services;

import android.content.Context;
import android.os.Handler;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.util.ChinaLocaleDetector;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

public class FCMMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCMMessagingService";

    private static final String PUSH_KEY_TITLE = "title";
    private static final String PUSH_KEY_BODY = "body";
    private static final String PUSH_KEY_URL = "url";

    @Inject
    NotificationStorageRepository notificationStorageRepository;

    @Inject
    SessionManager sessionManager;


    @SuppressWarnings("WeakerAccess")
    public FCMMessagingService(){
        super();
        TallaviaApp.Companion.getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A China locale drops the message here; the Baidu receiver in this package handles only
        // that case.
        String locale = PreferencesManager.INSTANCE.getActiveLocale(this);
        if (ChinaLocaleDetector.INSTANCE.isChinaLocale(locale))
          return;

        String title = "", message = "", url = "";
        long timeMillis;

        final Map<String, String> data = remoteMessage.getData();
        // A missing key keeps the empty default, while a key present with a null value sets null.
        if (data.containsKey(PUSH_KEY_TITLE))
            title = data.get(PUSH_KEY_TITLE);
        if (data.containsKey(PUSH_KEY_BODY))
            message = data.get(PUSH_KEY_BODY);
        if (data.containsKey(PUSH_KEY_URL))
            url = data.get(PUSH_KEY_URL);

        timeMillis = System.currentTimeMillis();
        saveToRealm(this, title, message, url, timeMillis);
    }

    private void saveToRealm(Context context, String title, String message, String url, long timeMillis) {
        FCMMessagingService self = this;
        // The work runs later on the main thread, after onMessageReceived has returned; the
        // repository check skips everything if injection left it null.
        new Handler(context.getMainLooper()).post(() -> {
            if (notificationStorageRepository != null) {
                NotificationEntity notificationEntity =
                        new NotificationEntity(-1, title, message, url, new Date(timeMillis), false);
                notificationStorageRepository.storeNotificationEntity(notificationEntity)
                        .subscribe(returnedId -> {
                            Util.buildAndShowNotification(context, returnedId, title, message, url, self.sessionManager);
                        }, error -> {
                            CrashLogger.Companion.logException(TAG,"saveToRealm", error);

                        });
            }
        });
    }
}
