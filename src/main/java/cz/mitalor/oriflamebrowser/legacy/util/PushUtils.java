/*
 * Builds and sends this device's push registration and extracts a username from a login token.
 * registerPushToAzure does nothing once preferences record a successful registration. Otherwise it
 * needs a non-null locale and a non-empty device token, and it sends a model with fixed template
 * and application keys, locale and consultant tags, and the platform code through the backend
 * library. On success, PushRegistrationHandler stores the registered flag and the returned id with
 * its quotes removed. Each tag has the form prefix:value, and a tag is left out when its value is
 * empty.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.model.IdentityAccessToken;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PushUtils {

    public static final String ID_TOKEN_NAME = "id_token";
    public static final String AZURE_LOCALE_TAG_TEMPLATE_PREFIX = "locale";
    public static final String AZURE_CONSULTANT_ID_TAG_TEMPLATE_PREFIX = "userId";
    public static final String AZURE_TEMPLATE_KEY_VALUE = "teaser";
    public static final String AZURE_APPLICATION_KEY_VALUE = "beauty2";
    public static final int AZURE_PLATFORM_FCM = 4;

    /**
     * For example, locale en-GB and consultant 123 give the tags locale:en-GB and userId:123. An
     * empty consultant id leaves only the locale tag.
     */
    public static DataForAzurePushModel createAzurePushModel(String locale, String token, String consultantId) {
        DataForAzurePushModel model = new DataForAzurePushModel();
        model.setTemplateKey(AZURE_TEMPLATE_KEY_VALUE);
        model.setApplicationKey(AZURE_APPLICATION_KEY_VALUE);
        model.setTags(getTags(locale, consultantId));
        model.setDeviceToken(token);
        model.setPlatform(AZURE_PLATFORM_FCM);
        return model;
    }

    public static String buildLocaleTag(String locale) {
        try {
            // A null locale would format as locale:null, but getTags calls this only for non-empty
            // values.
            return String.format("%s:%s", AZURE_LOCALE_TAG_TEMPLATE_PREFIX, locale);
        } catch (Exception e) {
            LegacyApp.logger.logException(PushUtils.class.getSimpleName(), "getAzureRegisterTemplateLocale", e);
        }
        return "";
    }

    public static String buildConsultantIdTag(String consultantId) {
        try {
            return String.format("%s:%s", AZURE_CONSULTANT_ID_TAG_TEMPLATE_PREFIX, consultantId);
        } catch (Exception e) {
            LegacyApp.logger.logException(PushUtils.class.getSimpleName(), "getAzureRegisterTemplateConsultantId", e);
        }
        return "";
    }

    public static String[] getTags(String locale, String consultantId) {
        List<String> tagList = new ArrayList<>();
        if (!TextUtils.isEmpty(locale)) {
            tagList.add(buildLocaleTag(locale));
        }
        if (!TextUtils.isEmpty(consultantId)) {
            tagList.add(buildConsultantIdTag(consultantId));
        }
        // When both values are empty the result is an empty array, not null.
        return tagList.toArray(new String[tagList.size()]);
    }

    public static String getUsernameFromEcommerceToken(String token) {
        String JWT = Util.parseUrlParameter(token, ID_TOKEN_NAME);
        if (!TextUtils.isEmpty(JWT)) {
            try {
                String[] split = Util.decodeJWT(JWT);
                if (split.length > 1) {
                    IdentityAccessToken identityJwtToken = new Gson().fromJson(split[1], IdentityAccessToken.class);
                    if (!TextUtils.isEmpty(identityJwtToken.getPreferred_username())) {
                        // The regular expression \\\\ matches a single backslash.
                        String[] preferredUsernameSplit = identityJwtToken.getPreferred_username().split("\\\\");
                        String username = identityJwtToken.getPreferred_username();
                        if (preferredUsernameSplit.length == 2) {
                            username = preferredUsernameSplit[1];
                        }
                        return username;
                    }
                }
            } catch (Exception e) {
                LegacyApp.logger.logException(PushUtils.class.getSimpleName()
                        , "getUsernameFromEcommerceToken", e);
            }
        }
        return null;
    }

    public static Completable registerPushToAzure(
            String locale,
            String consultantId,
            String token,
            TallaviaBackendLibrary originalBackend,
            SharedPreferencesRepository sharedPreferences,
            PushPreferencesRepository pushPreferences) {

        // Registration happens once. After a success, the flag set by PushRegistrationHandler
        // makes later calls complete at once, even with a different token.
        if (!sharedPreferences.isAzurePushRegistered()) {
            // A null token throws NullPointerException from isEmpty before any Completable is
            // returned.
            if (locale != null && !token.isEmpty()) {
                return originalBackend.registerPushNotifications(PushUtils.createAzurePushModel(
                        locale, token, consultantId))
                        .flatMapCompletable(new PushRegistrationHandler(pushPreferences, sharedPreferences));
            }
            // The failure is returned as an error Completable rather than thrown, so subscribers
            // receive it in onError.
            return Completable.error(new IllegalArgumentException("registerPushToAzure: selected locale is null, consultant id = " + consultantId));
        }
        return Completable.complete();
    }

    /**
     * Runs on the backend's response string after a successful registration. All double quotes are
     * removed before the value is stored; for example, "abc" becomes abc.
     */
    public static class PushRegistrationHandler implements Function<String, Completable> {
        public final PushPreferencesRepository pushPreferences;
        public final SharedPreferencesRepository sharedPreferences;


        public PushRegistrationHandler(PushPreferencesRepository pushPreferences, SharedPreferencesRepository sharedPreferences) {
            this.pushPreferences = pushPreferences;
            this.sharedPreferences = sharedPreferences;
        }

        @Override
        public Completable apply(String response) {
            // The flag is set before the id is stored. Both happen only when the backend call
            // succeeds, because an error skips this function.
            sharedPreferences.setAzurePushRegistered(true);

            pushPreferences.setFCMRegistrationID(response.replace("\"", ""));
            return Completable.complete();
        }
    }

}
