/*
 * Handles a refreshed Firebase messaging token. It saves the token, then registers it with the
 * backend together with tags built from the session locale and the active consultant ID. The
 * backend returns a registration ID, which is stored for the next registration. The injected
 * fields are filled in the constructor from the app component, so they are ready before Firebase
 * delivers any callback.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.util.PushUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class FCMInstanceIdService extends FirebaseMessagingService {
    public final static String TAG = "FCMInstIDService";
    @Inject
    public TallaviaBackendLibrary backendLibrary;
    @Inject
    public BaseSubscriptionWrapper wrapper;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public SharedPreferencesRepository preferencesRepository;
    @Inject
    public PushPreferencesRepository pushPreferencesRepository;


    public FCMInstanceIdService() {
        // Requires LegacyApp.INSTANCE and its component to exist before Firebase creates this
        // service.
        LegacyApp.INSTANCE.getAppComponent().inject(this);
    }

    @Override
    public void onNewToken(@NonNull String token) {
       super.onNewToken(token);
       // The token is stored before the network call, so it is kept even if registration fails.
       pushPreferencesRepository.setFCMToken(token);
       registerPushInfoOnAzure(token);
    }

    public void registerPushInfoOnAzure(String token){
        String locale = sessionManager.getLocale();
        // The ID saved by an earlier successful registration, sent along with the new token.
        String azureRegId = pushPreferencesRepository.getFCMRegistrationID();

        if (LegacyApp.appBuildConfig.getDebug())
            Log.d(TAG, "Locale: " + locale);

        String consultantID = preferencesRepository.getActiveConsultantID();

        if (LegacyApp.appBuildConfig.getDebug())
            Log.d(TAG, "consultantID: "  + (consultantID == null ? "null" : consultantID) );

        // The leading constant arguments are the same on every call. Only the stored ID, the token
        // and the tags change, and the tags may be built from a null consultant ID.
        DataForAzurePushModel azurePushModel = new DataForAzurePushModel("teaser", "beauty2", 4,
                azureRegId, token, PushUtils.getTags(locale, consultantID), null);

        // The request and both callbacks run on the IO scheduler. On success, every double quote
        // is removed before saving, so "\"abc\"" is stored as abc. On failure the error is only
        // logged and the previous registration ID stays stored.
        wrapper.subscribe(
                backendLibrary.registerPushNotifications(azurePushModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                registrationId -> pushPreferencesRepository.setFCMRegistrationID(registrationId.replace("\"", "")),
                error -> LegacyApp.logger.logException("FCMInstanceIdService", "registerPushInfoOnAzure", error));
    }
}
