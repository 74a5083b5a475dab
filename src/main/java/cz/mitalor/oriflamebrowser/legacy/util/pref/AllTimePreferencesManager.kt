/*
 * Keeps app-wide values in one SharedPreferences file: a generated install UUID, a stored version
 * code, a first-scanner-start flag, and custom URLs serialized as Gson JSON. Each setter writes
 * with commit(), so the value is on disk before the call returns.
 */
package cz.mitalor.oriflamebrowser.legacy.util.pref

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.GsonBuilder

import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor

import java.util.UUID

object AllTimePreferencesManager {

    private const val ALL_TIME_PREF_FILE = "com.tallavia.orderpad.ALL_TIME_PREF"

    private const val VERSION_CODE = "VERSION_CODE"

    private const val PREF_UUID = "pref_uuid"

    private const val PREF_FIRST_SCANNER_START = "pref_first_scanner_start"

    private const val PREF_CUSTOM_URLS = "pref_custom_urls"

    fun saveCustomUrls(context: Context, customUrls: CustomUrlInteractor.CustomUrls) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(customUrls)
        getPreferences(context).edit().putString(PREF_CUSTOM_URLS, json).commit()
    }

    fun getCustomUrls(context: Context): CustomUrlInteractor.CustomUrls? {
        // With no stored entry, Gson receives an empty string and returns null, so callers get
        // null before the first saveCustomUrls.
        val json = getPreferences(context).getString(PREF_CUSTOM_URLS, "")
        return GsonBuilder().create().fromJson(json, CustomUrlInteractor.CustomUrls::class.java)
    }

    fun getUUID(context: Context): String {
        val uuid = getPreferences(context).getString(PREF_UUID, null)
        // The UUID is generated on the first call and saved, so later calls return that same value
        // until the preferences are cleared.
        return uuid ?: UUID.randomUUID().toString().also { saveUuid(context, it) }
    }

    fun getVersionCode(context: Context): Int {
        // Returns 0 until setVersionCode has stored a value.
        return getPreferences(context).getInt(VERSION_CODE, 0)
    }

    fun setVersionCode(context: Context, versionCode: Int) {
        getPreferences(context).edit().putInt(VERSION_CODE, versionCode).commit()
    }

    fun isFirstScannerStart(context: Context): Boolean {
        // Returns true until setFirstScannerStart stores a value, so a fresh install counts as a
        // first start.
        return getPreferences(context).getBoolean(PREF_FIRST_SCANNER_START, true)
    }

    fun setFirstScannerStart(context: Context, firstScannerStart: Boolean) {
        getPreferences(context).edit().putBoolean(PREF_FIRST_SCANNER_START, firstScannerStart).commit()
    }

    fun getPreferences(context: Context): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE, which limits the file to this app.
        return context.getSharedPreferences(ALL_TIME_PREF_FILE, 0)
    }

    fun saveUuid(context: Context, arg: String) {
        getPreferences(context).edit().putString(PREF_UUID, arg).commit()
    }

}
