/*
 * Registers the device for push messages with an Azure notification hub and pulls a username out
 * of a login URL's JWT. registerPushToAzure first checks a stored "already registered" flag, then
 * builds a request from the locale, an optional consultant id and the push token saved for the
 * chosen provider: Baidu for China locales, FCM otherwise. The request is sent on an RxJava io
 * thread. On success the flag is set and RegisterIdFromResponseAction stores the returned
 * registration id under the same provider that was used to build the request.
 */
package cz.mitalor.oriflamebrowser.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel;
import cz.mitalor.oriflamebrowser.model.IdentityAccessToken;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.pref.PushPreferencesManager;
import cz.mitalor.oriflamebrowser.util.dagger.AppModule;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PushUtils {
    private static final String TAG = "PushUtils";
    public static final String ID_TOKEN_NAME = "id_token";
    public static final int AZURE_PLATFORM_BAIDU = 3;
    public static final int AZURE_PLATFORM_FCM = 4;
    public static final String AZURE_APPLICATION_KEY_VALUE = "beauty2";
    public static final String AZURE_TEMPLATE_KEY_VALUE = "teaser";
    public static final String AZURE_LOCALE_TAG_TEMPLATE_PREFIX = "locale";
    public static final String AZURE_CONSULTANT_ID_TAG_TEMPLATE_PREFIX = "userId";
    /**
     * Shared error callback for the registration call; failures are only logged, so the registered
     * flag stays false and a later call tries again.
     */
    private static Consumer<Throwable> handleError = throwable -> CrashLogger.Companion.logException(TAG, "registerPush: ", throwable);

    /**
     * Reads the id_token parameter from the URL, decodes its JWT payload and returns
     * preferred_username with any domain part removed. Returns null when there is no token or no
     * username, or when decoding or parsing throws, for example a token with no dot.
     */
    public static String getUsernameFromEcommerceToken(String loginUrl) {
        String token = Util.parseUrlParameter(loginUrl, ID_TOKEN_NAME);
        if (!TextUtils.isEmpty(token)) {
            try {
                String[] jwtSplit = Util.decodeJWT(token);
                if (jwtSplit.length > 1) {
                    IdentityAccessToken identityAccessToken = new Gson().fromJson(jwtSplit[1], IdentityAccessToken.class);
                    if (!TextUtils.isEmpty(identityAccessToken.getPreferred_username())) {
                        // A name such as "EU\jdoe" splits into two parts and gives "jdoe". "jdoe",
                        // or a name with more than one backslash, is returned whole.
                        String[] temp = identityAccessToken.getPreferred_username().split("\\\\");
                        String username = identityAccessToken.getPreferred_username();
                        if (temp.length == 2) {
                            username = temp[1];
                        }
                        return username;
                    }
                }
            } catch (Exception e) {
                CrashLogger.Companion.logException(TAG, "getUsernameFromEcommerceToken", e);
            }
        }
        return null;
    }

    public static void registerPushToAzureWithoutConsultantID(Context context, String locale) {
        registerPushToAzure(context, locale, null);
    }

    /**
     * Builds the backend library and subscription wrapper from a new AppModule on the application
     * context, then delegates to the overload that takes them.
     */
    public static void registerPushToAzure(Context context, String locale, String consultantId) {
        AppModule module = new AppModule(context.getApplicationContext());
        registerPushToAzure(context, locale, consultantId, module.getBackendLibrary(), module.getBaseSubscriptionWrapper());
    }

    public static void registerPushToAzure(Context context, String locale, String consultantId, TallaviaBackendLibrary backend, BaseSubscriptionWrapper subscriptionWrapper) {
        // Once a registration has succeeded, every later call does nothing until the flag is
        // cleared.
        if (!PreferencesManager.INSTANCE.isAzurePushRegistered(context)) {
            if (locale != null) {
                // A null locale would leave no locale tag and no way to choose a provider, so it
                // is logged as an IllegalArgumentException and nothing is sent.
                final DataForAzurePushModel data = getDataForAzurePush(locale, context, consultantId);
                boolean isChina = ChinaLocaleDetector.INSTANCE.isChinaLocale(locale);
                subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backend.registerPushNotifications(data))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io()),
                        registrationId -> {
                            // The flag is set before the id is stored. It is set only in this
                            // success path.
                            PreferencesManager.INSTANCE.setAzurePushRegistered(context, true);
                            new RegisterIdFromResponseAction(context, isChina).accept(registrationId);
                        },
                        handleError);
            } else {
                CrashLogger.Companion.logException(TAG, "registerPushToAzure: selected locale is null, consultant id = "  + consultantId,
                        new IllegalArgumentException());
            }
        }
    }

    /**
     * China locales send the stored Baidu token and Baidu user id. Other locales send only the FCM
     * token, so their user id is left unset.
     */
    private static DataForAzurePushModel getDataForAzurePush(String locale, Context context, String consultantId) {
        DataForAzurePushModel data = new DataForAzurePushModel();
        data.setTemplateKey(PushUtils.AZURE_TEMPLATE_KEY_VALUE);
        data.setApplicationKey(PushUtils.AZURE_APPLICATION_KEY_VALUE);
        data.setTags(PushUtils.getTags(locale, consultantId));

        boolean isChina = ChinaLocaleDetector.INSTANCE.isChinaLocale(locale);

        if (isChina) {
            data.setDeviceToken(PushPreferencesManager.INSTANCE.getBaiduToken(context));
            data.setUserId(PushPreferencesManager.INSTANCE.getBaiduUserID(context));
            data.setPlatform(PushUtils.AZURE_PLATFORM_BAIDU);
        } else {
            data.setDeviceToken(PushPreferencesManager.INSTANCE.getFCMToken(context));
            data.setPlatform(PushUtils.AZURE_PLATFORM_FCM);
        }

        return data;
    }

    /**
     * Null or empty values are skipped. ("cs", "123") gives ["locale:cs", "userId:123"], and
     * (null, null) gives an empty array.
     */
    public static String[] getTags(String locale, String consultantId) {
        ArrayList<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(locale)) {
            tags.add(getAzureRegisterTemplateLocale(locale));
        }

        if (!TextUtils.isEmpty(consultantId)) {
            tags.add(getAzureRegisterTemplateConsultantId(consultantId));
        }

        return tags.toArray(new String[tags.size()]);
    }

    private static String getAzureRegisterTemplateLocale(String locale) {
        try {
            return PushUtils.AZURE_LOCALE_TAG_TEMPLATE_PREFIX + ":" + locale;
        } catch (Exception e) {
            CrashLogger.Companion.logException(TAG, "getAzureRegisterTemplateLocale", e);
            return "";
        }
    }

    private static String getAzureRegisterTemplateConsultantId(String consultantId) {
        try {
            return PushUtils.AZURE_CONSULTANT_ID_TAG_TEMPLATE_PREFIX + ":" + consultantId;
        } catch (Exception e) {
            CrashLogger.Companion.logException(TAG, "getAzureRegisterTemplateConsultantId", e);
            return "";
        }
    }

    /**
     * Keeps the provider choice made when the request was built, so the id is saved for the same
     * provider whose token was sent.
     */
    private static class RegisterIdFromResponseAction implements Consumer<String> {
        Context context;
        boolean isChina;

        private RegisterIdFromResponseAction(Context context, boolean isChina) {
            this.context = context;
            this.isChina = isChina;
        }
        @Override
        public void accept(String registrationID) {
            if (isChina) {
                // The returned id may come wrapped in JSON quotes. Every double quote is removed,
                // so "\"abc\"" is stored as abc.
                PushPreferencesManager.INSTANCE.setBaiduRegistrationID(context, registrationID.replace("\"",""));
            } else {
                String fcm = registrationID.replace("\"","");
                PushPreferencesManager.INSTANCE.setFCMRegistrationID(context, fcm);
            }
        }
    }
}
