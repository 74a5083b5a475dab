/*
 * Listens for broadcasts whose extras carry a Baidu public message under the key "public_msg". For
 * China locales, it reads the title and description, and parses the custom content JSON to get an
 * optional url. It then posts work to the main thread. That work stores a NotificationEntity, and
 * once storage emits an ID, shows a system notification through Util with that ID. The four
 * injected fields are filled from the app component inside the constructor, so they are set before
 * onReceive runs.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.android.pushservice.message.PublicMsg;
import com.google.gson.Gson;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.model.BaiduExtraDataModel;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.util.ChinaLocaleDetector;
import cz.mitalor.oriflamebrowser.legacy.util.Util;

import java.util.Date;

import javax.inject.Inject;

public class MiruvMocnejBaiduReceiver extends BroadcastReceiver {

    @Inject
    NotificationStorageRepository storageRepository;

    @Inject
    SessionManager sessionManager;

    @Inject
    SharedPreferencesRepository preferencesRepository;

    /**
     * Extras key under which the Baidu public message parcel is looked up.
     */
    private final String messageKey;

    @Inject
    LegacyRouter router;

    public MiruvMocnejBaiduReceiver() {
        super();
        messageKey = "public_msg";
        // Injection happens during construction, so LegacyApp.INSTANCE and its component must
        // already exist when the system creates this receiver.
        LegacyApp.INSTANCE.getAppComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();

        // Intents with no extras, or without the key, are ignored. So are messages that arrive
        // while the active locale is not a China locale.
        if(extras != null && extras.containsKey(messageKey)) {
            String currentLocale = preferencesRepository.getActiveLocale();
            if (!ChinaLocaleDetector.INSTANCE.isChinaLocale(currentLocale)) {
                return;
            }
            PublicMsg msg = extras.getParcelable(messageKey);
            String extraData = msg.mCustomContent;
            String title = msg.mTitle;
            String message = msg.mDescription;
            BaiduExtraDataModel data = new BaiduExtraDataModel();
            // If the custom content is {"url":"x"}, the link is x. If the content is null, or Gson
            // returns null for it, the empty model is kept and the link is null.
            if (extraData != null) {
                BaiduExtraDataModel parsed = new Gson().fromJson(extraData, BaiduExtraDataModel.class);
                data = parsed != null ? parsed : data;
            }
            // The current time in milliseconds is passed on and later becomes the entity's date.
            long notificationIdentifier = System.currentTimeMillis();
            showNotificationAsync(context, title, message, data.url, notificationIdentifier);
        }
    }

    private void showNotificationAsync(Context context, String title, String message, String link,
                                       long currentTime) {
        // A Handler on the context's main looper runs the storing and showing on the main thread.
        Handler mainHandler = new Handler(context.getMainLooper());
        mainHandler.post(() -> storeAndShowNotification(title, message, link,
                currentTime, context));
    }

    private void storeAndShowNotification(String title, String message, String link,
                                          long currentTime, Context context) {
        // When storage was never injected, nothing is stored or shown.
        if (storageRepository != null) {
            storageRepository
                    .storeNotificationEntity(new NotificationEntity(-1, title, message, link,
                            new Date(currentTime), false))
                    .subscribe(
                            id -> showNotification(context, title, message, link, id),
                            MiruvMocnejBaiduReceiver::logStorageError
                    );
        }
    }

    private void showNotification(Context context,
                                  String title,
                                  String message,
                                  String link,
                                  Integer id) throws Exception {
        Util.buildAndShowNotification(
                context, id, title, message, link, sessionManager, router
        );
    }

    private static void logStorageError(Throwable throwable) throws Exception {
        // A storage error is logged under fixed tag strings, and no notification is shown for that
        // message.
        LegacyApp.logger.logException(
                "FCMMessagingService",
                "saveToRealm",
                throwable);
    }


}
