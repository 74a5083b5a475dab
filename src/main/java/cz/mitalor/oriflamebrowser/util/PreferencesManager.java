/*
 * Wraps one private SharedPreferences file that holds several values: the chosen locale, the
 * selected market and whether it is e-commerce, session expiry and cookie flags, a remembered
 * reset-password username with its save time, the active consultant ID and the stored app
 * versions. Every method opens the file afresh, so callers share state only through the stored
 * keys. The market setters and unsetSelectedMarkets keep the market, e-commerce flag, expiry and
 * cookie keys in step.
 */
package cz.mitalor.oriflamebrowser.util;

import android.content.Context;
import android.content.SharedPreferences;

import cz.mitalor.oriflamebrowser.model.AvailableVersionSubclasses.ClassValues;

import java.util.Date;

public class PreferencesManager {

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE);
    }

    public static String getActiveLocale(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // Returns an empty string, not null, when no locale has been saved.
        return sharedPreferences.getString("pref_current_locale", "");
    }

    public static void setActiveLocale(Context context, String locale) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().putString("pref_current_locale", locale).apply();
    }

    /**
     * Method for setting ecommerce market name
     */
    public static void setEcommerceMarket(Context context, String marketName) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Expiry 0 is the epoch, earlier than any current time, and the cookie flag is set true in
        // the same write.
        editor.putLong("pref_session_expiration", 0);
        editor.putBoolean("pref_set_cookie", true);
        editor.putBoolean("pref_selected_market_ecommerce", true);
        editor.putString("pref_selected_market", marketName);
        editor.apply();
    }

    /**
     * Method for setting oriSales market
     */
    public static void setOrisalesMarket(Context context, String marketName) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removing these keys makes getExpiration return 0 and isCookie return false, the same
        // values read before anything was stored.
        editor.remove("pref_session_expiration");
        editor.remove("pref_set_cookie");
        editor.putBoolean("pref_selected_market_ecommerce", false);
        editor.putString("pref_selected_market", marketName);
        editor.apply();
    }

    /**
     * Cleaning selected market preferences
     */
    public static void unsetSelectedMarkets(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // Removes the same four keys the market setters write; locale, username and consultant ID
        // stay.
        prefs.edit().remove("pref_selected_market").remove("pref_selected_market_ecommerce")
                .remove("pref_session_expiration").remove("pref_set_cookie").apply();
    }

    /**
     * Cleaning SharedPreferences
     */
    public static void clearAll(Context context) {
        // Clears every key in this file, including locale, consultant ID and versions, but leaves
        // the files used by PushPreferencesManager and AllTimePreferencesManager.
        getSharedPreferences(context).edit().clear().apply();
    }

    /**
     * Get name of selected market
     *
     * @return returns market or null if not exist
     */
    public static String getSelectedMarketOrNull(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.getString("pref_selected_market", null);
    }

    public static boolean hasSelectedMarket(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // Checks only that the key is present, so a market saved as an empty string still counts
        // as selected.
        return prefs.contains("pref_selected_market");
    }

    public static boolean isEcommerceMarket(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // Defaults to false, so an unset market reads as not e-commerce, as does one saved by
        // setOrisalesMarket.
        return prefs.getBoolean("pref_selected_market_ecommerce", false);
    }

    public static void saveUsername(Context context, String username) {
        // The save time is in epoch milliseconds and is written together with the username in one
        // edit, so the two keys change together.
        final long currentDate = new Date().getTime();
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putString("pref_reset_password_username", username).putLong("pref_reset_password_date",
                currentDate).apply();
    }

    public static boolean hasUsername(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.contains("pref_reset_password_username");
    }

    public static long getUsernameTimestamp(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // Returns 0 when no username was saved; use hasUsername to tell that case apart from a
        // real time.
        return prefs.getLong("pref_reset_password_date", 0);
    }

    public static String getUsername(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.getString("pref_reset_password_username", null);
    }

    public static boolean isCookie(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // Defaults to false until a market setter or setCookie writes the flag.
        return prefs.getBoolean("pref_set_cookie", false);
    }

    public static void setCookie(Context context, boolean isCookie) {
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putBoolean("pref_set_cookie", isCookie).apply();
    }

    public static void updateSessionExpiration(final Context context) {
        final long currentDate = new Date().getTime();
        // Expiry is now plus 15 minutes: 1000 × 60 × 15 = 900,000 ms, so a call at time t stores t
        // + 900000, and each call measures from the current moment, not from the old expiry.
        final long plus15min = currentDate + (1000 * 60 * 15);
        SharedPreferences prefs = getSharedPreferences(context);
        prefs.edit().putLong("pref_session_expiration", plus15min).apply();
    }

    public static long getExpiration(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // Returns 0 when the key is unset, including after setOrisalesMarket; setEcommerceMarket
        // stores 0 explicitly.
        return prefs.getLong("pref_session_expiration", 0);
    }

    public static String getActiveConsultantID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE);
        // Returns null, not an empty string, when no consultant ID is stored.
        return sharedPreferences.getString("pref_current_consultant_id", null);
    }

    public static void unsetActiveConsultantID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE);
        // commit writes synchronously, unlike the apply calls elsewhere, so the removal is on disk
        // when the method returns.
        sp.edit().remove("pref_current_consultant_id").commit();
    }

    public static void setActiveConsultantID(Context context, String consultantID) {
        SharedPreferences sp = context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE);
        // Also commits synchronously; with SharedPreferences, putting a null string removes the
        // key.
        sp.edit().putString("pref_current_consultant_id", consultantID).commit();
    }

    public static void setVersions(Context context, ClassValues obj) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // obj must be non-null; a null field removes its key, which getVersions then reads back as
        // an empty string.
        editor.putString("current_version", obj.current);
        editor.putString("minimal_version", obj.minimal);
        editor.apply();
    }

    public static ClassValues getVersions(Context context) {
        ClassValues obj = new ClassValues();
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // Missing keys come back as empty strings, so the returned ClassValues is always new and
        // its fields default to "".
        obj.current = sharedPreferences.getString("current_version", "");
        obj.minimal = sharedPreferences.getString("minimal_version", "");
        return obj;
    }

    public static void setDeleteCookieFlag(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE);
        // The flag is kept as an explicit true or false rather than removed, and reads false until
        // it is first set.
        sharedPreferences.edit().putBoolean("pref_clear_cookies_flag", true).apply();
    }

    public static void clearDeleteCookieFlag(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("pref_clear_cookies_flag", false).apply();
    }

    public static boolean isDeleteCookieFlag(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("pref_clear_cookies_flag", false);
    }

}
