package cz.mitalor.oriflamebrowser.util.pref

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.GsonBuilder

import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor

import java.util.UUID

/**
 * The name of the file containing all-time preferences.
 */
private const val ALL_TIME_PREF_FILE = "com.tallavia.orderpad.ALL_TIME_PREF"

/** Saved to the [ALL_TIME_PREF_FILE] - indicates whether it is the first run of the application. */
private const val PREF_FIRST_START = "pref_first_start"

/**
 * Saved to the [ALL_TIME_PREF_FILE] - indicates whether this is the first time the QR code scanner is started.
 */
private const val PREF_FIRST_SCANNER_START = "pref_first_scanner_start"

/** Saved to the [ALL_TIME_PREF_FILE] - an UUID that remains for every run of the application. */
private const val PREF_UUID = "pref_uuid"

/** Saved to the [ALL_TIME_PREF_FILE] - the saved version code. */
private const val PREF_VERSION_CODE = "VERSION_CODE"

/** Saved to the [ALL_TIME_PREF_FILE] - the custom URLs used for application. */
private const val PREF_CUSTOM_URLS = "pref_custom_urls"

/**
 * All-time values live in their own file, so PreferencesManager.clearAll, which clears only its
 * own file, never resets them.
 */
object AllTimePreferencesManager {

    private fun getAllTimeSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(ALL_TIME_PREF_FILE, Context.MODE_PRIVATE)

    /**
     * Retrieves version code that was saved
     *
     * @param context Android application context
     * @return version code
     */
    fun getVersionCode(context: Context): Int =
        getAllTimeSharedPreferences(context).getInt(PREF_VERSION_CODE, 0)

    /**
     * Sets the version code that should be saved.
     *
     * @param context Android application context
     * @param versionCode version code of the app
     */
    fun setVersionCode(context: Context, versionCode: Int) {
        // commit() writes to disk synchronously, so the saved version code is on disk by the time
        // this returns.
        getAllTimeSharedPreferences(context).edit().putInt(PREF_VERSION_CODE, versionCode).commit()
    }

    /**
     * Information about if application is run for first time or no.
     *
     * @param context Android application context
     * @param firstStart the information whether this application is run for the first time
     */
    fun setFirstStart(context: Context, firstStart: Boolean) {
        getAllTimeSharedPreferences(context).edit().putBoolean(PREF_FIRST_START, firstStart).commit()
    }

    /**
     * Information about if application is run for first time or no.
     *
     * @param context Android application context
     * @return information about the first start of the application
     */
    fun isFirstStart(context: Context): Boolean =
        getAllTimeSharedPreferences(context).getBoolean(PREF_FIRST_START, true)

    /**
     * Defaults to true while the key was never written, so a fresh install reports a first scanner
     * start until setFirstScannerStart(false) is called.
     */
    fun isFirstScannerStart(context: Context): Boolean =
        getAllTimeSharedPreferences(context).getBoolean(PREF_FIRST_SCANNER_START, true)

    fun setFirstScannerStart(context: Context, firstScannerStart: Boolean) {
        getAllTimeSharedPreferences(context).edit()
            .putBoolean(PREF_FIRST_SCANNER_START, firstScannerStart)
            .commit()
    }

    fun saveCustomUrls(context: Context, customUrls: CustomUrlInteractor.CustomUrls) {
        // Stored as a JSON string; getCustomUrls must read it back with the same CustomUrls class.
        GsonBuilder().create().toJson(customUrls).let {
            getAllTimeSharedPreferences(context).edit().putString(PREF_CUSTOM_URLS, it).commit()
        }
    }

    /**
     * Retrieves custom URL set by the user..
     *
     * @param context Android application context
     * @return CustomUrls set by the user or null
     */
    fun getCustomUrls(context: Context): CustomUrlInteractor.CustomUrls? {
        // The default is an empty string when nothing was saved; Gson returns null for empty
        // input, which is the null result documented above.
        val customUrlString = getAllTimeSharedPreferences(context).getString(PREF_CUSTOM_URLS, "")
        return GsonBuilder().create().fromJson<CustomUrlInteractor.CustomUrls>(
            customUrlString,
            CustomUrlInteractor.CustomUrls::class.java
        )
    }

    /**
     *
     * Creates a new UUID or retrieves the previously created one.
     *
     * @param context Android application context
     * @return retrieved UUID
     */
    fun getUUID(context: Context): String =
        getAllTimeSharedPreferences(context).getString(PREF_UUID, null)
            ?: UUID.randomUUID().toString().also { setUUID(context, it) }

    /**
     * Only getUUID writes this value, and only when no UUID is stored yet, so the same UUID is
     * returned on every later call and run.
     */
    private fun setUUID(context: Context, uuid: String) {
        getAllTimeSharedPreferences(context).edit().putString(PREF_UUID, uuid).commit()
    }

}
