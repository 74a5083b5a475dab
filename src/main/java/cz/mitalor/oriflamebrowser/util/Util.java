/*
 * Static Android helpers used across the app. They hide the soft keyboard, start Baidu push, post
 * a notification that opens the browser or splash screen, and open URLs or the store page, falling
 * back to a toast. They also pull a URL parameter and decode a JWT, which PushUtils uses to read
 * the username. logoutToSplashScreen clears the account, cookies, preferences and the Realm
 * database, in that order, and then restarts at the splash screen.
 */
package cz.mitalor.oriflamebrowser.util;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.Gson;
import com.baidu.android.pushservice.PushSettings;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.account.SessionManagerImpl;
import cz.mitalor.oriflamebrowser.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.activities.SplashActivity;
import cz.mitalor.oriflamebrowser.model.ApplicationVersion;
import cz.mitalor.oriflamebrowser.storage.RealmProvider;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.translations.Translator;

import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    private static final String TAG = "Util";

    /**
     * Channel id that notifications are posted to. The second constant is the name shown to the
     * user in system settings.
     */
    private static final String NOTIFICATION_CHANNEL = "tallavia_beauty_channel";
    private static final String NOTIFICATION_CHANNEL_HUMAN = "Tallavia beauty app notification channel";

    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, null);
    }

    /**
     * Clears focus inside the given view first, when one is passed. The keyboard is hidden only if
     * the activity has a focused view with a window token, and any exception is logged rather than
     * thrown.
     */
    private static void hideKeyboard(Activity activity, View currentlyFocusedView) {
        if (currentlyFocusedView != null) {
            View view = currentlyFocusedView.findFocus();
            if (view != null) {
                view.clearFocus();
            }
        }

        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken()!= null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            CrashLogger.Companion.logException(TAG, "hideKeyboard(Activity)", e);
        }
    }

    public static void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            CrashLogger.Companion.logException(TAG, "hideKeyboard(View)", e);
        }
    }

    /**
     * Debug logging is turned off before push work starts. Both calls use the application context,
     * so no activity is held.
     */
    public static void registerBaiduPushNotification(Context context) {
        PushSettings.enableDebugMode(context.getApplicationContext(), false);
        PushManager.startWork(context.getApplicationContext(), 0, context.getString(R.string.baidu_api_key));
    }

    /**
     * Opens BrowserActivity for a logged-in user and SplashActivity otherwise. The deeplink and
     * notification id extras are added only when a deeplink is given.
     */
    public static void buildAndShowNotification(Context context, int notificationId, CharSequence title, CharSequence message, String deeplink, SessionManager sessionManager) {
        Intent intent;

        if (sessionManager.isUserLoggedIn()) {
            intent = new Intent(context, BrowserActivity.class);
        } else {
            intent = new Intent(context, SplashActivity.class);
        }

        if (!TextUtils.isEmpty(deeplink)) {
            intent.putExtra("extra_deeplink", deeplink);
            intent.putExtra("extra_notification_id", notificationId);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 is always used with FLAG_UPDATE_CURRENT, so the pending intent of an
        // earlier notification gets the newest extras. FLAG_ONE_SHOT lets it fire once.
        PendingIntent activity = PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(context.getResources().getColor(R.color.green));
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setContentIntent(activity);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Channels exist only from Android O. Creating one with an id that already exists does
            // not add a second channel, so calling this each time is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL,
                        NOTIFICATION_CHANNEL_HUMAN,
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            int uniqueId = 0; // a new notification replaces the previous one
            notificationManager.notify(uniqueId, notificationBuilder.build());

        } else {
            CrashLogger.Companion.logException("buildAndShowNotification", "Could not get notification service from context", new IllegalStateException());
        }
    }

    public static String makeHttps(String url) {
        return url.replace("http://", "https://");
    }

    public static boolean isVersionSatisfied(String minimalVersion){
        // Letters and underscores are stripped so that a suffix such as "3.8.9_beta" compares as
        // "3.8.9".
        String currentVersionStr = "3.8.9".replaceAll("[_A-Za-z]*", "");

        ApplicationVersion currentVersion = new ApplicationVersion(currentVersionStr);
        ApplicationVersion minimalRequiredVersion = new ApplicationVersion(minimalVersion);

        // True unless compareWith returns -1 for the current version against the minimum.
        return currentVersion.compareWith(minimalRequiredVersion) != -1;
    }

    /**
     * Tries the store app through the market: scheme. When no app handles it, opens the web store
     * page, and if there is no browser either, shows a toast.
     */
    public static void openGPlayAppPage(Activity activity){
        String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            String googlePlayPageUrl = "https://play.google.com/store/apps/details?id=" + appPackageName;
            openBrowserOrShowToast(activity, googlePlayPageUrl);
        }
    }

    public static void openBrowserOrShowToast(Activity activity, String url) {
        Intent urlIntent = new Intent(Intent.ACTION_VIEW);
        urlIntent.setData(Uri.parse(url));
        try {
            activity.startActivity(urlIntent);
        }catch (ActivityNotFoundException anfe) {
            showToastInCenter(activity, R.string.error_alert_browser_not_installed);
        }
    }

    private static void showToastInCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastInCenter(Context context, int stringResource) {
        // The text comes from Translator, not straight from the Android resources.
        showToastInCenter(context, Translator.get().getString(stringResource));
    }

    public static void showToast(Context context, int stringResource) {
        showToast(context, Translator.get().getString(stringResource));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static String parseUrlParameter(String url, String parameter) {
        // The lookbehind lets the name match only at the start of the string or right after ?, &
        // or #, so "xid_token=" is not taken for "id_token=". Only [a-zA-Z0-9._-] are read as the
        // value. For "...#id_token=aa.bb.cc&state=1" with "id_token", the value is "aa.bb.cc".
        Pattern pattern = Pattern.compile("(?<![^?&#])" + parameter + "=[a-zA-Z0-9._-]*");
        Matcher matcher = pattern.matcher(url);

        String paramString = null;

        if (matcher.find()) {
            String[] tempSpit = matcher.group().split("=");
            paramString = tempSpit[1];
        }

        return paramString;
    }

    /**
     * Returns the decoded header and payload JSON. The signature segment is never decoded or
     * checked, and a token with fewer than two segments throws ArrayIndexOutOfBoundsException.
     */
    public static String[] decodeJWT(String token) {
        String[] jwtTokens = token.split("\\.");

        String jwtHeader = getJWTJson(jwtTokens[0]);
        String jwtBody = getJWTJson(jwtTokens[1]);

        return new String[]{jwtHeader, jwtBody};
    }

    public static void logoutToSplashScreen(Activity activity) {
        logoutToSplashScreen(activity, new SessionManagerImpl(AccountManager.get(activity), new Gson()));
    }

    /**
     * The account, cookies and preferences are cleared before the database is wiped and the splash
     * screen starts.
     */
    public static void logoutToSplashScreen(Activity activity, SessionManager sessionManager) {
        sessionManager.removeAccount();

        CookieManager.getInstance().removeAllCookies(null);

        PreferencesManager.INSTANCE.clearAll(activity);

        // runOnUiThread runs the block at once on the UI thread and otherwise posts it.
        // RealmProvider is initialised before getInstance so the wipe has an instance to use.
        activity.runOnUiThread(() -> {
            RealmProvider.init(activity);
            RealmProvider.getInstance().executeTransaction(Realm::deleteAll);
        });

        Intent intentToSplash = new Intent(activity, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the whole back stack, so Back cannot return to
        // a logged-in screen.
        intentToSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.startActivity(intentToSplash);
        activity.finish();
    }

    /**
     * Opens the system app-details settings page for this package, for example so the user can
     * grant permissions. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack
     * and the recents list.
     */
    public static void startInstalledAppDetailsActivity(final Activity context) {
        if (context == null) {
            return;
        }

        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        context.startActivity(intent);
    }

    /**
     * JWT segments use the URL-safe Base64 alphabet. Input that is not valid Base64 makes
     * Android's decoder throw IllegalArgumentException.
     */
    private static String getJWTJson(String base64EncodedString) {
        byte[] data = Base64.decode(base64EncodedString, Base64.URL_SAFE);
        return new String(data, StandardCharsets.UTF_8);
    }

    public static Locale getCurrentLocale(Context context) {
        // Takes the first locale of the configuration's list, which is the user's top preference.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * The string resource as the given locale's resources give it.
     */
    public static String getLocalizedString(Context context, int stringResource, Locale locale) {
        // Works on a copy, so the context's own configuration and locale stay unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getString(stringResource);
    }
}
