/*
 * Handles callbacks from the Baidu push service. When binding succeeds, it saves the Baidu channel
 * ID and user ID to push preferences. For a China locale in a non-debug build, it then sends those
 * IDs, with locale-based tags, to the backend's push registration. The registration ID that comes
 * back is stored with its quotes removed, and failures are logged. onUnbind clears the shared
 * subscription wrapper, and every tag, message and notification callback does nothing.
 */
package cz.mitalor.oriflamebrowser.legacy.services;

import android.content.Context;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.BackendConfig;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl;
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.util.ChinaLocaleDetector;
import cz.mitalor.oriflamebrowser.legacy.util.PushUtils;
import cz.mitalor.oriflamebrowser.legacy.util.config.BackendConfigHelper;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;

import java.util.List;

public class BaiduPushReceiver extends PushMessageReceiver {
    /**
     * Holds the registration subscription started in registerPushInformationOnAzure. onUnbind
     * clears it, and it is shared by every bind on this receiver instance.
     */
    public BaseSubscriptionWrapper wrapper = new BaseSubscriptionWrapper();

    /**
     * Gets called when binding to Baidu Push finishes; errorCode 0 means success
     */
    @Override
    public void onBind(Context context, int errorCode, String appId, String userId,
                       String channelId, String requestId) {
        // The IDs are only logged in debug builds.
        String responseString = "onBind errorCode=" + errorCode
                + " appid=" + appId
                + " userId=" + userId
                + " channelId=" + channelId
                + " requestId=" + requestId;

        if(LegacyApp.appBuildConfig.getDebug()) {
            Log.d(BaiduPushReceiver.class.getSimpleName(), responseString);
        }

        // The token and user ID are saved before any locale or build check. They are therefore
        // stored even when backend registration is skipped.
        if (errorCode == 0) {
            PushPreferencesRepository preferencesRepository = LegacyApp.appComponent.providePushPreferencesRepository();
            preferencesRepository.setBaiduToken(channelId);
            preferencesRepository.setBaiduUserID(userId);
            registerPushInformationOnAzure(channelId, userId, preferencesRepository);
        } else {
            if(LegacyApp.appBuildConfig.getDebug()) {
                Log.d(BaiduPushReceiver.class.getSimpleName(), "onBind unsuccessful");
            }
        }
    }

    /**
     * This method call HTTP request on our Azure server - registration of Baidu Push.
     * @param channelId         - channel id from Baidu
     * @param userId            - user id from Baidu
     * @param prefsRepository   - shared preference repository
     */
    private void registerPushInformationOnAzure(String channelId, String userId,
                                                PushPreferencesRepository prefsRepository) {
        SharedPreferencesRepository preferencesRepository =
                LegacyApp.appComponent.provideSharedPreferencesRepository();
        String locale = preferencesRepository.getActiveLocale();
        if (LegacyApp.appBuildConfig.getDebug()) {
            Log.d(BaiduPushReceiver.class.getSimpleName(), "Locale: " + locale);
        }
        // For a locale that is not a China locale, nothing more happens: no request is sent, and
        // the IDs saved in onBind remain.
        if (!ChinaLocaleDetector.INSTANCE.isChinaLocale(locale)) {
            return;
        }
        // The registration ID stored by an earlier registration goes into the request, and a
        // successful reply overwrites it. On a first bind it may not be set yet.
        String notificationHubsRegistrationId = prefsRepository.getBaiduRegistrationID();
        String consultantId = preferencesRepository.getActiveConsultantID();
        DataForAzurePushModel data = new DataForAzurePushModel("teaser",
                "beauty2",
                3,
                notificationHubsRegistrationId,
                channelId,
                PushUtils.getTags(locale, consultantId),
                userId);
        // Debug builds build the payload and log the locale but never call the backend.
        if (!LegacyApp.appBuildConfig.getDebug()) {
            BackendConfig config = BackendConfigHelper.INSTANCE.getBackendConfig();
            // A new backend library is built from the current config for each registration, with
            // null as its second argument, instead of using an injected instance.
            TallaviaBackendLibrary library = new TallaviaBackendLibraryImpl(config, null);
            wrapper.subscribe(
                    RxJavaBridge.toV2Single(library.registerPushNotifications(data)),
                    registrationId -> storeBaiduRegistrationId(prefsRepository, registrationId),
                    BaiduPushReceiver::logRegistrationError
            );
        }
    }

    private static void storeBaiduRegistrationId(PushPreferencesRepository prefsRepository, String s) throws Exception {
        // Every double quote is removed before saving. For example, a reply of "\"abc123\"" is
        // stored as abc123.
        String tmp = s.replace("\"", "");
        prefsRepository.setBaiduRegistrationID(tmp);
    }

    private static void logRegistrationError(Throwable throwable) throws Exception {
        // On failure the previously stored registration ID is left as it was.
        LegacyApp.logger.logException(
                BaiduPushReceiver.class.getSimpleName(),
                "registerPushInformationOnAzure",
                throwable);
    }

    @Override
    public void onUnbind(Context context, int i, String s) {
        // Only the wrapper is cleared. The token, user ID and registration ID stay in preferences.
        wrapper.clear();
    }

    @Override
    public void onSetTags(Context context, int i, List<String> list,
                          List<String> list1, String s) { }

    @Override
    public void onDelTags(Context context, int i, List<String> list,
                          List<String> list1, String s) { }

    @Override
    public void onListTags(Context context, int i, List<String> list, String s) { }

    @Override
    public void onMessage(Context context, String message, String customContentString) { }

    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) { }

    @Override
    public void onNotificationArrived(Context context, String s, String s1, String s2) { }
}
