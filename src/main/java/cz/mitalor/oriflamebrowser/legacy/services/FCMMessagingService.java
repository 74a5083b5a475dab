/*
 * Turns an incoming Firebase data message into a stored notification and a shown notification.
 * onMessageReceived reads the title, body and url entries, using an empty string for any missing
 * key, and stamps the message with the device's current time. saveNotification then moves to the
 * main thread, stores a new unseen entity and, when storage succeeds, builds and shows the
 * notification using the id that storage returns. The injected repository, session manager and
 * router are set in the constructor.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.legacy.util.Util;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

public class FCMMessagingService extends FirebaseMessagingService {

    @Inject
    public NotificationStorageRepository notificationStorageRepository;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public LegacyRouter router;

    public FCMMessagingService() {
        LegacyApp.INSTANCE.getAppComponent().inject(this);
    }

    public final void saveNotification(Context context, String title, String text, String url, long dateReceivedLong) {
        // Posting to the main looper means the storage call and the follow-up notification run on
        // the main thread, not on the thread that delivered the message.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(() -> {
            NotificationStorageRepository repository = notificationStorageRepository;
            // If the repository was never injected, the message is dropped without any log entry.
            if (repository != null) {
                // The -1 id is only a placeholder for the new entity. The shown notification uses
                // the id emitted by storeNotificationEntity.
                NotificationEntity notificationEntity = new NotificationEntity(-1, title, text, url, new Date(dateReceivedLong), false);

                repository.storeNotificationEntity(notificationEntity)
                        .subscribe((id) -> Util.buildAndShowNotification(context, id, title, text, url, sessionManager, router)
                                , (e) -> LegacyApp.logger.logException("FCMMessagingService", "saveToRealm", e));
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> payload = remoteMessage.getData();
        // A key that is present but maps to null yields null rather than an empty string.
        String title = payload.containsKey("title") ? payload.get("title") : "";
        String body = payload.containsKey("body") ? payload.get("body") : "";
        String url = payload.containsKey("url") ? payload.get("url") : "";

        if(LegacyApp.appBuildConfig.getDebug())
            Log.d("FCMMessagingService", "Received push:[TITLE: " + title + "][BODY: " + body + "][URL: " + url + "]");

        // The receive time comes from the device clock, not from the payload.
        saveNotification(this, title, body, url, System.currentTimeMillis());
    }
}
