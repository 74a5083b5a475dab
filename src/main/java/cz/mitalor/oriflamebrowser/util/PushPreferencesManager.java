/*
 * Keeps push-messaging identifiers in a preferences file of their own: a token, a user ID and a
 * registration ID for the Baidu path, and a token and a registration ID for the FCM path. Each
 * getter returns an empty string when the value was never saved, so callers must test for
 * emptiness rather than null. Because the file is separate, PreferencesManager.clearAll leaves
 * these values in place.
 */
package cz.mitalor.oriflamebrowser.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PushPreferencesManager {

    /**
     * File name shared by every accessor here; renaming it leaves values saved under the old name
     * unreachable.
     */
    private static final String PREF_PUSH = "com.tallavia.orderpad.PREF_PUSH";

    public static String getBaiduToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        // Defaults to an empty string, the same as every other getter in this class.
        return sp.getString("pref_push_token_baidu", "");
    }

    public static String getBaiduUserID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        return sp.getString("pref_push_userid_baidu", "");
    }

    public static String getFCMToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        return sp.getString("pref_push_token_fcm", "");
    }

    public static void setBaiduToken(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a read right after already sees the new
        // value because the in-memory copy is updated first.
        sp.edit().putString("pref_push_token_baidu", value).apply();
    }

    public static void setBaiduUserID(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        sp.edit().putString("pref_push_userid_baidu", value).apply();
    }

    public static void setFCMToken(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        sp.edit().putString("pref_push_token_fcm", value).apply();
    }

    public static String getFCMRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        // The registration IDs live under their own keys, apart from the tokens, so each of the
        // two values can be replaced without touching the other.
        return sp.getString("pref_azure_registration_id_fcm", "");
    }

    public static String getBaiduRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        return sp.getString("pref_azure_registration_id_baidu", "");
    }

    public static void setFCMRegistrationID(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        sp.edit().putString("pref_azure_registration_id_fcm", value).apply();
    }

    public static void setBaiduRegistrationID(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREF_PUSH, Context.MODE_PRIVATE);
        sp.edit().putString("pref_azure_registration_id_baidu", value).apply();
    }

}
