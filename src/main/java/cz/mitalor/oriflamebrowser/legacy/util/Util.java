/*
 * Static helpers used across the legacy app: posting a notification that routes by sign-in state,
 * decoding JWT parts through decodeBase64, hiding the soft keyboard, wiping session data and
 * returning to the splash screen, showing translated toasts, and small URL and intent helpers. The
 * class holds no state of its own. Each method works on the Context, Activity, View or
 * repositories passed in, and relies on LegacyRouter, SessionManager and Translator for routing
 * and text. Failures in keyboard hiding and a missing notification service are logged through
 * LegacyApp.logger rather than thrown.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import cz.mitalor.app.domain.repository.LastModuleRepository;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.storage.RealmProvider;
import cz.mitalor.translations.Translator;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    /**
     * Builds a notification that opens the browser for a signed-in user and the splash flow
     * otherwise, posting it on the "tallavia_beauty_channel" channel.
     */
    public static void buildAndShowNotification(Context context, int notificationId, CharSequence title, CharSequence content,
                                                String resourceFrom, SessionManager session, LegacyRouter router) {
        // The target is chosen when the notification is built. Signed-in users land directly in
        // BrowserActivity, and everyone else goes through the router's splash intent.
        Intent intent;
        if (session.isUserLoggedIn()) {
            intent = new Intent(context, BrowserActivity.class);
        } else {
            intent = router.getSplashIntent(context);
        }

        // The deeplink and the notification id are added only together. An empty or null
        // resourceFrom leaves the intent with neither extra.
        if (!TextUtils.isEmpty(resourceFrom)) {
            intent.putExtra("extra_deeplink", resourceFrom);
            intent.putExtra("extra_notification_id", notificationId);
        }

        // CLEAR_TOP reuses an existing instance of the target activity in the task and drops the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Every call uses request code 0. With FLAG_UPDATE_CURRENT, a newer notification therefore
        // overwrites the extras of an earlier pending intent that is still outstanding, and
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{intent},
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "tallavia_beauty_channel");
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setAutoCancel(true);
        builder.setColor(context.getResources().getColor(R.color.green));
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentIntent(pendingIntent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without a NotificationManager nothing is posted. The failure is logged with a new
        // IllegalStateException and the method returns quietly.
        if (manager == null) {
            LegacyApp.logger.logException("buildAndShowNotification", "Could not get notification service from context", new IllegalStateException());
            return;
        }

        // On Android O and later a notification needs an existing channel, so the channel is
        // created before notify. Creating a channel whose id already exists does not add a second
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel("tallavia_beauty_channel", "Tallavia beauty app notification channel", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The notification is posted with the fixed id 0, so each new one replaces the one shown
        // before. The notificationId argument reaches only the intent extras.
        manager.notify(0, builder.build());
    }

    /**
     * Decodes given JWT to readable Header and Body
     *
     * @param jwt - token to decode
     * @return array String[ Header, Body ].
     */
    public static String[] decodeJWT(String jwt) {
        // The token must have at least two dot-separated parts, header and body. With fewer,
        // split[1] throws ArrayIndexOutOfBoundsException. Any third part, the signature, is
        // ignored.
        String[] split = jwt.split("\\."); // Split JWT by dot into base64 (url-safe) parts

        // Each part is decoded on its own. A part that is not valid Base64 makes Base64.decode
        // throw IllegalArgumentException.
        String headerDecoded = decodeBase64(split[0]);
        String bodyDecoded = decodeBase64(split[1]);

        //Log decoded JWT parts
        if (LegacyApp.appBuildConfig.getDebug()) Log.d("JWT_DECODED", "Header: " + headerDecoded);
        if (LegacyApp.appBuildConfig.getDebug()) Log.d("JWT_DECODED", "Body: " + bodyDecoded);

        return new String[] {headerDecoded, bodyDecoded};
    }

    public static void hideKeyboard(Activity activity) {
        // Passing a null root skips the focus-clearing step, so only the keyboard is hidden.
        clearFocusAndHideKeyboard(activity, null);
    }

    public static void clearFocusAndHideKeyboard(Activity activity, View rootView) {
        if (rootView != null) {
            // findFocus searches this view and its descendants, so only focus inside rootView's
            // tree is cleared.
            View focusedView = rootView.findFocus();
            if (focusedView != null) {
                focusedView.clearFocus();
            }
        }

        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is tied to the focused view's window. With no focused view or no window
            // token there is nothing to hide, so the call is skipped.
            if (imm != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so callers never see a failure from hiding
            // the keyboard.
            LegacyApp.logger.logException(Util.class.getSimpleName(), "hideKeyboard(Activity)", e);
        }
    }

    public static void hideKeyboard(View view) {
        try {
            // This overload needs no Activity. The view's own window token identifies which
            // window's keyboard to hide.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            LegacyApp.logger.logException(Util.class.getSimpleName(), "hideKeyboard(View)", e);
        }
    }

    public static void logoutToSplashScreen(final Activity activity, SessionManager sessionManager,
                                            SharedPreferencesRepository spRepository,
                                            LastModuleRepository lastModuleRepository, LegacyRouter legacyRouter) {
        // Local session state is cleared first: the account, shared preferences and the last
        // opened module.
        sessionManager.removeAccount();
        // removeAllCookies with a null callback works asynchronously and gives no signal when it
        // finishes.
        CookieManager.getInstance().removeAllCookies(null);
        spRepository.clearAll();
        lastModuleRepository.clearModule();

        // runOnUiThread runs the block at once when already on the UI thread and otherwise queues
        // it. Called from a background thread, the Realm wipe may therefore finish after
        // startSplash is called.
        activity.runOnUiThread(() -> {
            RealmProvider.init(activity);
            // deleteAll removes every object of every type in this Realm within one transaction.
            RealmProvider.getInstance().executeTransaction(realm -> realm.deleteAll());
        });

        legacyRouter.startSplash(activity);
    }

    public static void showToast(Context context, int stringResId) {
        // Resource ids are resolved through Translator rather than Context.getString, so the text
        // comes from the app's translation source.
        showToast(context, Translator.get().getString(stringResId));
    }

    public static void showToastInCenter(Context context, int stringResId) {
        showCenteredToast(context, Translator.get().getString(stringResId));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showCenteredToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets places the toast in the middle of the screen instead of
        // its default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /***
     * Replace prefix in url string if present
     * @param url - the whole url string which contains prefix in need to exchange
     */
    public static String makeHttps(String url) {
        // Every occurrence is replaced, not just a leading one, so a scheme repeated inside a
        // query value is rewritten too. Matching is case-sensitive, so an upper-case scheme is
        // left unchanged, and a null url throws NullPointerException.
        return url.replace("http://", "https://");
    }

    /**
     * Decode Base64encoded String
     * @param part - string which should be base64 decoded
     * @return - decoded base64 string
     */
    public static String decodeBase64(String part) {
        // URL_SAFE expects the '-' and '_' alphabet that JWT parts use in place of '+' and '/'.
        // The decoded bytes are then read as UTF-8.
        byte[] decodedBytes = Base64.decode(part, Base64.URL_SAFE);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    // openbrowser
    public static void openBrowserOrShowToast(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not validate the string, so a malformed url only fails later, when no
        // activity can handle it.
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles ACTION_VIEW for this Uri, so the user gets a centered,
            // translated toast instead of a crash.
            Util.showToastInCenter(context, R.string.error_alert_browser_not_installed);
        }
    }

    //Parse value of URL parameter - input is url string and wanted parameter key name
    public static String parseUrlParameter(String url, String parameter) {

        // The lookbehind requires the name to start the string or follow '?', '&' or '#', so
        // 'token' does not match inside 'mytoken=1'. The value covers only letters, digits, '.',
        // '_' and '-', and stops at any other character such as '%' or '+'. The parameter is
        // inserted into the pattern as is, so regex metacharacters in it take effect.
        String pattern = "(?<![^?&#])" + parameter + "=[a-zA-Z0-9._-]*";

        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(url);
        // find returns the first match only, so later repeats of the same parameter are ignored.
        boolean matches = matcher.find();
        String result = null;

        if (matches) {
            // Example: '?a=1&token=ab.c-d' with parameter 'token' matches 'token=ab.c-d' and
            // yields 'ab.c-d'. The -1 limit keeps a trailing empty part, so 'token=' yields an
            // empty string instead of throwing. No match returns null.
            result = matcher.group().split("=", -1)[1];
        }
        return result;
    }

    public static void startInstalledAppDetailsActivity(final Activity activity) {
        // A null activity makes the call a no-op.
        if (activity == null) {
            return;
        }
        final Intent i = new Intent();
        i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        i.addCategory("android.intent.category.DEFAULT");
        // The package Uri selects this app's own details screen in the system settings.
        i.setData(Uri.parse("package:" + activity.getPackageName()));
        // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open settings in a separate task that is
        // not kept in the back stack or listed in recents once the user leaves it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(i);
    }

}
