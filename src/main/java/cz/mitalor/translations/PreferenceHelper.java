/*
 * Stores translator state in one private SharedPreferences file. It holds the Config as a Base64
 * string of its Java serialization, the requested and actual locale codes, the labels refresh
 * time, and per-type special values whose keys are a fixed prefix plus the type. The two static
 * converters return null on failure instead of throwing. Getters fall back to null, 0 or false
 * when a key is absent. Every write except setTranslatorConfig uses apply; that one uses commit.
 */
package cz.mitalor.translations;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PreferenceHelper {

    private static final String PREF_TRANSLATOR_CONFIG = "pref_config";

    private static final String PREF_LOCALE = "pref_locale";
    private static final String PREF_LOCALE_ACTUAL = "pref_locale_actual";
    private static final String LABELS_REFRESH_TIME = "pref_labels_refresh_time";
    private static final String SPECIAL_REFRESH_TIME = "pref_special_refresh_time_";
    private static final String SPECIAL_UPDATE_TIME = "pref_special_update_time_";
    private static final String SPECIAL_DOWNLOADED = "pref_special_downloaded_";

    public SharedPreferences preferences;

    public static String objectToBase64String(Serializable obj) {
        if (obj instanceof Typeface) return null;
        String base64 = null;
        try {
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStream = new ObjectOutputStream(arrayOutputStream);
            outputStream.writeObject(obj);
            outputStream.close();

            // Base64.DEFAULT breaks long output into lines, and stringToBase64Object decodes with
            // the same flag.
            base64 = Base64.encodeToString(arrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
        }
        return base64;
    }

    public static Serializable stringToBase64Object(String str) {
        Serializable obj = null;
        try {
            // Bad Base64, a broken stream, an unknown class or a non-Serializable result are all
            // caught, so the caller gets null instead of an exception.
            byte[] data = Base64.decode(str, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(data));
            obj = (Serializable) ois.readObject();
        } catch (IllegalArgumentException | IOException | ClassNotFoundException | ClassCastException e) {
        }
        return obj;
    }

    public PreferenceHelper(Context context) {
        // Every helper built from the same app's context opens this same named file. So the helper
        // created in Translator's constructor and the one from getPreferenceHelper read and write
        // the same values.
        preferences = context.getSharedPreferences("cz.mitalor.translations.PREF", Context.MODE_PRIVATE);
    }

    public Config getTranslatorConfig() {
        String configStr = preferences.getString(PREF_TRANSLATOR_CONFIG, "");
        // The empty-string default marks a config that was never stored, and returns null without
        // trying to decode.
        if (configStr.isEmpty()) return null;
        return (Config) stringToBase64Object(configStr);
    }

    public void setActualLocale(String locale) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_LOCALE_ACTUAL, locale);
        editor.apply();
    }

    public void setLabelsRefreshTime(long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LABELS_REFRESH_TIME, time);
        editor.apply();
    }

    public void setSpecialDownloaded(String type, boolean downloaded) {
        SharedPreferences.Editor editor = preferences.edit();
        // Keys are the prefix plus the type, so type "x" is stored under
        // "pref_special_downloaded_x", and each type gets its own three keys.
        editor.putBoolean(SPECIAL_DOWNLOADED + type, downloaded);
        editor.apply();
    }

    public void setSpecialRefreshTime(String type, long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(SPECIAL_REFRESH_TIME + type, time);
        editor.apply();
    }

    public void setSpecialUpdateTime(String type, long time) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(SPECIAL_UPDATE_TIME + type, time);
        editor.apply();
    }

    public void setLocale(String locale) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_LOCALE, locale);
        editor.apply();
    }

    public void setTranslatorConfig(Config config) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_TRANSLATOR_CONFIG, objectToBase64String(config));
        // commit writes before returning, unlike the apply calls elsewhere, which return at once
        // and write later.
        editor.commit();
    }


    public void clear() {
        // Removes every key, the config and locale included; Translator.changeLocale writes the
        // config and the new locale back right after calling this.
        preferences.edit().clear().apply();
    }

    public String getActualLocale() {
        return preferences.getString(PREF_LOCALE_ACTUAL, null);
    }

    public long getLabelsRefreshTime() {
        // Returns 0 when no refresh time has been stored.
        return preferences.getLong(LABELS_REFRESH_TIME, 0);
    }

    public String getLocale() {
        // Returns null until setLocale runs; Translator.scheduleLabelsRefresh returns early when
        // it gets null here.
        return preferences.getString(PREF_LOCALE, null);
    }

    /**
     * The special getters return 0 or false for a type never stored.
     */
    public long getSpecialRefreshTime(String type) {
        return preferences.getLong(SPECIAL_REFRESH_TIME + type, 0);
    }

    public long getSpecialUpdateTime(String type) {
        return preferences.getLong(SPECIAL_UPDATE_TIME + type, 0);
    }

    public boolean isSpecialDownloaded(String type) {
        return preferences.getBoolean(SPECIAL_DOWNLOADED + type, false);
    }
}
