/*
 * Handles Baidu push broadcasts for China locales by storing each message as an unseen
 * notification entity and then showing it. onReceive acts only on intents whose extras hold a
 * public_msg parcel, reads title, description and custom content from it, and parses the custom
 * content as JSON to get a url. saveToRealm then follows the Firebase messaging path: it posts to
 * the main looper, stores an entity with id -1 and shows the notification with the id the store
 * emits.
 */
package cz.mitalor.oriflamebrowser.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.android.pushservice.message.PublicMsg;
import com.google.gson.Gson;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.model.BaiduExtraDataModel;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository;
import cz.mitalor.oriflamebrowser.util.ChinaLocaleDetector;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;

import java.util.Date;

import javax.inject.Inject;

public class MiruvMocnejBaiduReceiver extends BroadcastReceiver{

	@Inject
	NotificationStorageRepository notificationStorageRepository;

	@Inject
	SessionManager  sessionManager;

	@SuppressWarnings("WeakerAccess")
	public MiruvMocnejBaiduReceiver(){
    super();
    TallaviaApp.Companion.getAppComponent().inject(this);
	}

	private final String PUBLIC_MSG_KEY = "public_msg";

	@Override
	public void onReceive(Context context, Intent intent) {
		PublicMsg publicMsg;
		Bundle bundle;

		bundle = intent.getExtras();
		if(bundle != null){
			if(bundle.containsKey(PUBLIC_MSG_KEY)){
          String locale = PreferencesManager.INSTANCE.getActiveLocale(context);
          // Opposite test to the Firebase messaging service: any locale that is not a China locale
          // returns here.
          if (!ChinaLocaleDetector.INSTANCE.isChinaLocale(locale))
              return;

				publicMsg = bundle.getParcelable(PUBLIC_MSG_KEY);

				String extraData = publicMsg.mCustomContent;
				String title = publicMsg.mTitle;
				String body = publicMsg.mDescription;
				// Starts from an empty model so url stays null when there is no custom content or
				// Gson parses it to null.
				BaiduExtraDataModel object = new BaiduExtraDataModel();
				if (extraData != null){
					Gson gson = new Gson();
					BaiduExtraDataModel parsed = gson.fromJson(extraData, BaiduExtraDataModel.class);
					if (parsed != null)
						object = parsed;
				}

				// The time is taken on receipt, before the posted save runs.
				long timeMillis;
				timeMillis = System.currentTimeMillis();
				saveToRealm(context, title, body,  object.url, timeMillis);
			}
		}
	}

	private void saveToRealm(Context context, String title, String message, String url, long timeMillis) {
		MiruvMocnejBaiduReceiver self = this;
		new Handler(context.getMainLooper()).post(() -> {
			if (notificationStorageRepository != null) {
				NotificationEntity notificationEntity =
					new NotificationEntity(-1, title, message, url, new Date(timeMillis), false);
				notificationStorageRepository.storeNotificationEntity(notificationEntity)
					.subscribe(returnedId -> {
            Util.buildAndShowNotification(context, returnedId, title, message, url, self.sessionManager);
					}, error -> {
						CrashLogger.Companion.logException("FCMMessagingService","saveToRealm", error);
					});
			}
		});
	}
}
