/*
 * Gathers static helpers for the screens: hiding the soft keyboard, showing error, success and
 * toast messages through the Translator or the app's resources, opening links, and reading login
 * results. The token helpers chain together. parseUrlParameter pulls values out of a redirect URL,
 * parseUrlToAccessToken builds an AccessToken from three of them, and
 * getUsernameFromEcommerceToken decodes the id_token payload to find a username. Dialogs are shown
 * through runOnUiThread; in showErrorDialog, failures to show are swallowed.
 */
package cz.mitalor.initialscreens.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import cz.mitalor.initialscreens.R;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenResponseModel;
import cz.mitalor.oriflamebackend.model.oauth.IdentityAccessToken;
import cz.mitalor.translations.Translator;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is for various utilities.
 *
 */
public class Util {

    private static String TAG = "Util";

    public static void hideKeyboardAndClearFocus(Activity activity) {
        if (activity == null)
            return;

        // When nothing has focus, a throwaway view stands in so the calls below have a receiver;
        // hideKeyboard skips the hide when the token it yields is null.
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null)
            currentFocusedView = new View(activity);

        currentFocusedView.clearFocus();
        hideKeyboard(activity, currentFocusedView.getWindowToken());
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        if (context != null && windowToken != null) {

            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);

            // Any exception from the input method service is swallowed, so a stale window token
            // never reaches the caller.
            if (inputMethodManager != null) {
                try {
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Method that show AlertDialog
     *
     * @param serverErr
     */
    public static void showErrorDialog(final boolean serverErr, final Activity activity, final OnDialogClicked onDialogClicked) {

        // serverErr picks the message: true shows the server error and false the internet one,
        // both in the dialog and in the toast fallback. onDialogClicked must not be null, because
        // both buttons call it without a check.
        AlertDialog.Builder alertDialog;

        try {
            alertDialog = new AlertDialog.Builder(activity);
        } catch (WindowManager.BadTokenException btException) {
            //unable to show the dialog, fallback to toast
            Toast.makeText(activity, activity.getString(serverErr ?
                    R.string.error_unable_to_connect_server : R.string.error_unable_to_connect_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!serverErr)
            alertDialog.setMessage(activity.getString(R.string.error_unable_to_connect_internet));
        else
            alertDialog.setMessage(activity.getString(R.string.error_unable_to_connect_server));

        alertDialog.setPositiveButton(activity.getString(R.string.lbl_try_again), (dialog, whichButton) -> positiveButtonClick( onDialogClicked, dialog, whichButton));

        alertDialog.setNegativeButton(activity.getString(R.string.lbl_close), (dialog, whichButton) -> negativeButtonClick(onDialogClicked, dialog, whichButton));

        // Not cancelable, so back or an outside tap can't dismiss it; the user must pick a button,
        // which goes through one of the callbacks.
        alertDialog.setCancelable(false);

        if (activity != null && !activity.isFinishing()) {
            // Posting to the UI thread lets callers on background threads use this; the finishing
            // check avoids showing a dialog over a closing activity.
            activity.runOnUiThread(() -> showDialogSafely(alertDialog));
        }
    }
    private static void positiveButtonClick(OnDialogClicked onDialogClicked, DialogInterface dialog, int whichButton) {
        onDialogClicked.onPositiveButtonClicked();
    }
    private static void negativeButtonClick(OnDialogClicked onDialogClicked, DialogInterface dialog, int whichButton) {
        onDialogClicked.onNegativeButtonClicked();
    }

    /**
     * Swallows any failure from create or show, so a window that went away in the meantime fails
     * silently.
     */
    private static void showDialogSafely(AlertDialog.Builder alertDialog)
    {
        try {
            alertDialog.create().show();
        } catch (Exception e) {
        }
    }

    public static void translateAndShowSuccessDialog(@NonNull Activity mActivity, DialogInterface.OnClickListener clickListener, int messageId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setMessage(Translator.get().getString(messageId));

        alertDialog.setPositiveButton(Translator.get().getString(R.string.lbl_ok), clickListener);

        // The method reference evaluates alertDialog.create() right here on the calling thread;
        // only show runs on the UI thread.
        if (!mActivity.isFinishing())
            mActivity.runOnUiThread(alertDialog.create()::show);
    }

    public static void translateAndShowErrorDialog(Activity mActivity, int messageId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setMessage(Translator.get().getString(messageId));
        // A null listener means the OK button only closes the dialog.
        alertDialog.setPositiveButton(Translator.get().getString(R.string.lbl_ok), null);

        if (!mActivity.isFinishing())
            mActivity.runOnUiThread(alertDialog.create()::show);
    }

    public static void translateAndShowToast(Context context, int messageId) {
        Toast.makeText(context, Translator.get().getString(messageId),
                Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static Locale getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    public static String getLocalizedString(Context context, int stringId, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale currentLocale = config.locale;
        // Only the language is kept, so a locale with a country, such as fr_CA, reads plain French
        // resources.
        config.locale = new Locale(locale.getLanguage());
        resources.updateConfiguration(config, null);
        String result = resources.getString(stringId);
        // Restoring after the read matters: the Resources object is shared, and skipping this step
        // would leave the whole context in the other language.
        config.locale = currentLocale;
        resources.updateConfiguration(config, null);

        // For a language other than English, a text containing "ENGLISH" gives an empty string;
        // with "en" the text comes back as it is.
        if (!locale.getLanguage().equalsIgnoreCase("en"))
            if (result.contains("ENGLISH")) {
                return "";
            }
        return result;
    }

    /**
     * Translates each id in order, so result[i] matches resourceIds[i]; passing no ids gives an
     * empty array.
     */
    public static String[] getTranslatedArray(int... resourceIds) {
        String[] result = new String[resourceIds.length];
        for (int i = 0; i < resourceIds.length; i++) {
            result[i] = Translator.get().getString(resourceIds[i]);
        }
        return result;
    }

    public static void openBrowserOrShowToast(Activity mActivity, String url) {
        // Null or empty URLs are ignored silently; a URL that no app can open shows a translated
        // toast instead.
        if (url == null || url.isEmpty())
            return;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        try {
            mActivity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ignored) {
            translateAndShowToast(mActivity, R.string.error_alert_browser_not_installed);
        }
    }

    public static String makeHttps(String httpUrl) {
        return httpUrl.replace("http://", "https://");
    }

    /**
     * Returns null when the id_token parameter is missing, when the token can't be decoded or
     * parsed, or when preferred_username is empty. Any exception inside, such as a token with no
     * dot, is logged and also gives null.
     */
    public static String getUsernameFromEcommerceToken(String token) {
        String result = null;
        String idToken = Util.parseUrlParameter(token, Constants.ID_TOKEN_NAME);

        if (!TextUtils.isEmpty(idToken)) {
            String middlePart;
            String jsonAsString;

            try {
                String[] parts = decodeTokenParts(idToken);

                if (parts != null && parts.length > 1) {
                    middlePart = parts[1];

                    if (middlePart != null) {
                        IdentityAccessToken access_token = new Gson().fromJson(middlePart, IdentityAccessToken.class);
                        if (!TextUtils.isEmpty(access_token.getPreferred_username())) {
                            jsonAsString = access_token.getPreferred_username();

                            String delims = "\\\\";
                            String[] tokens = jsonAsString.split(delims);

                            if (tokens.length == 2) {
                                result = tokens[1];
                            } else {
                                result = jsonAsString;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }
        }
        return result;
    }

    /**
     * Splits the token at dots and decodes the first two segments from URL-safe Base64, returning
     * {header, payload}. Segments after the second are ignored. A token with no dot throws an
     * index error, which reaches the caller.
     */
    private static String[] decodeTokenParts(String idToken) throws Exception {
        String[] result = null;
        try {
            String[] parts = idToken.split("\\.");
            String headerContents = decodeUrlSafeBase64(parts[0]);
            String middleContents = decodeUrlSafeBase64(parts[1]);
            result = new String[]{headerContents, middleContents};
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return result;
    }

    private static String decodeUrlSafeBase64(String base64String) throws UnsupportedEncodingException {
        // Flag 8 is Base64.URL_SAFE, which reads '-' and '_' in place of '+' and '/'.
        byte[] decodedBytes = Base64.decode(base64String, 8);
        String decoded = new String(decodedBytes, "UTF-8");
        return decoded;
    }

    public static String parseUrlParameter(String url, String parameterName) {
        // The value ends at the first character outside letters, digits, '.', '_' and '-'.
        // Example: "x#access_token=a.b-c&expires_in=3600" gives "a.b-c". The name matches only
        // whole, at the start or after '?', '&' or '#', so "token" doesn't find "id_token=".
        String pattern = "(?<![^?&#])" + parameterName + "=[a-zA-Z0-9._-]*";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        String result = null;
        if (m.find()) {
            String group = m.group();
            // The -1 limit keeps the trailing empty string, so "id_token=" returns "" instead of
            // failing on a one-element array; when nothing matches, the result is null.
            result = group.split("=", -1)[1];
        }
        return result;
    }

    /**
     * Needs access_token, expires_in and token_type all present, and returns null otherwise. For
     * example, "cb#access_token=a1&token_type=Bearer&expires_in=3600" gives a token built by
     * AccessToken.getAccessTokenFromResponse with expires_in 3600.
     */
    public static AccessToken parseUrlToAccessToken(String url) {
        AccessToken accessToken;
        AccessTokenResponseModel accessTokenResponseModel = new AccessTokenResponseModel();
        accessTokenResponseModel.access_token = Util.parseUrlParameter(url, "access_token");
        String expiresIn = Util.parseUrlParameter(url, "expires_in");
        // Zero only fills the field when expires_in is absent, and that case returns null below
        // anyway.
        accessTokenResponseModel.expires_in = expiresIn != null ? Long.parseLong(expiresIn) : 0;
        accessTokenResponseModel.token_type = Util.parseUrlParameter(url, "token_type");

        if (accessTokenResponseModel.access_token == null || expiresIn == null || accessTokenResponseModel.token_type == null) {
            accessToken = null;
        } else {
            accessToken = AccessToken.getAccessTokenFromResponse(accessTokenResponseModel);
        }

        return accessToken;
    }

    /**
     * Builds a Cookie-style value from response header lines: null input gives null and an empty
     * list gives "". Each entry keeps only its part before the first ';', entries starting with
     * usdata are skipped, and the rest are joined with "; ". For example, ["a=1; Path=/",
     * "usdata=x", "b=2"] gives "a=1; b=2".
     */
    public static String parseHeadersToCookie(List<String> cookies) {
        if (cookies == null) {
            return null;
        }

        String result = "";
        for (String cookie : cookies) {
            if (cookie.startsWith("usdata")) continue;

            result = result.concat(cookie.split(";")[0] + "; ");
        }
        // Drops the separator left after the last kept cookie.
        if (result.length() > 2) result = result.substring(0, result.length() - 2);

        return result;
    }

}
