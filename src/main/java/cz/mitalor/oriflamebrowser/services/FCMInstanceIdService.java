/*
 * Reacts to a refreshed Firebase messaging token by saving it and registering the device for push
 * through the backend library. onTokenRefresh reads the token from the push Firebase app, stores
 * it in push preferences, then calls registerPushInfoOnAzure. That method skips China locales,
 * builds a registration model from the stored registration id, the token and tags for the locale
 * and active consultant, and subscribes through the injected wrapper. A successful reply becomes
 * the stored registration id sent by the next registration; errors are only logged.
 */
package cz.mitalor.oriflamebrowser.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.util.ChinaLocaleDetector;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.PushUtils;
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.pref.PushPreferencesManager;

import javax.inject.Inject;

public class FCMInstanceIdService extends FirebaseInstanceIdService {

  @Inject
  public TallaviaBackendLibrary backendLibrary;

  @Inject
  public BaseSubscriptionWrapper wrapper;

  @Inject
  public SessionManager  sessionManager;

  @SuppressWarnings("WeakerAccess")
  public FCMInstanceIdService(){
    super();
    TallaviaApp.Companion.getAppComponent().inject(this);
  }

  public static final String TAG = "FCMInstIDService";

  public void registerPushInfoOnAzure(String deviceToken) {
    String locale = sessionManager.getLocale();
    if (ChinaLocaleDetector.INSTANCE.isChinaLocale(locale))
      return;

    FCMInstanceIdService self = this;
    final String registrationId = PushPreferencesManager.INSTANCE.getFCMRegistrationID(this);
    final String consultantId = PreferencesManager.INSTANCE.getActiveConsultantID(this);

    final DataForAzurePushModel dataForAzurePushModel = new DataForAzurePushModel("teaser", "beauty2", 4, registrationId, deviceToken, PushUtils.getTags(locale, consultantId), null);
    wrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.registerPushNotifications(dataForAzurePushModel)), NNid -> {
        // Double quotes are stripped from the reply, so "abc" is saved as abc.
        PushPreferencesManager.INSTANCE.setFCMRegistrationID(self, NNid.replace("\"",""));
      }, error -> {
        CrashLogger.Companion.logException("FCMInstanceIdService", "registerPushInfoOnAzure", error);
      }
    );
  }

  @Override
  public void onTokenRefresh() {

    String token = FirebaseInstanceId.getInstance(TallaviaPushNotificationsFirebase.getApp()).getToken();

    PushPreferencesManager.INSTANCE.setFCMToken(this, token);
    registerPushInfoOnAzure(token);
  }
}
