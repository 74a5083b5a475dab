/*
 * Keeps session and account state in one private SharedPreferences file, reopened on every call so
 * nothing is cached in memory. The access token is stored as Gson JSON, while the market, locale,
 * consultant ID, versions and flags are plain values. Some writes use commit(), which blocks until
 * saved, and others use apply(), which saves in the background. setEcommerceMarket resets the
 * session expiration to 0, so getExpiration reports 0 until updateSessionExpiration runs. clearAll
 * wipes every key here, the token included, but not the all-time or push files.
 */
package cz.mitalor.oriflamebrowser.util.pref

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.GsonBuilder

import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebrowser.model.version.ClassValues

import java.util.Date

private const val PREF_SESSION_EXPIRATION = "pref_session_expiration"
private const val PREF_SET_COOKIE = "pref_set_cookie"
private const val PREF_FILE = "com.tallavia.orderpad.PREF"
private const val PREF_SELECTED_MARKET = "pref_selected_market"
private const val PREF_CURRENT_LOCALE = "pref_current_locale"
private const val PREF_CURRENT_CONSULTANT_ID = "pref_current_consultant_id"
private const val CURRENT_VERSION_KEY = "current_version"
private const val MINIMAL_VERSION_KEY = "minimal_version"
private const val PREF_CLEAR_COOKIES_FLAG = "pref_clear_cookies_flag"
private const val PREF_AZURE_IS_REGISTERED = "pref_azure_is_registered"
private const val PREF_SELECTED_MARKET_ECOMMERCE = "pref_selected_market_ecommerce"
/**
 * Session length in milliseconds: 15 * 60 * 1000 = 900000, i.e. 15 minutes.
 */
private const val SESSION_EXPIRATION = 15L * 60L * 1000L

object PreferencesManager {
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    }

    /**
     * The key is the class's simple name, so renaming AccessToken orphans any stored token. A null
     * token is written as the JSON text "null".
     */
    fun setAccessToken(context: Context, token: AccessToken?) {
        getSharedPreferences(context)
                .edit()
                .putString(AccessToken::class.java.simpleName, GsonBuilder().create()
                        .toJson(token))
                .commit()
    }

    fun getAccessToken(context: Context): AccessToken? {
        val sharedPref = getSharedPreferences(context)
        // A missing key yields "", and Gson returns null for empty input and for "null", so both a
        // missing token and a cleared one come back as null.
        return sharedPref.getString(AccessToken::class.java.simpleName, "")
                .let { json -> GsonBuilder().create().fromJson(json, AccessToken::class.java) }
    }

    fun getActiveLocale(context: Context): String {
        // Returns "" when no locale has been saved.
        return getSharedPreferences(context).getString(PREF_CURRENT_LOCALE, "")
    }

    fun setActiveLocale(context: Context, locale: String) {
        getSharedPreferences(context).edit().putString(PREF_CURRENT_LOCALE, locale).commit()
    }

    fun setEcommerceMarket(context: Context, market: String) {
        // All four keys go through one editor, so they are written together. Expiration 0 equals
        // the default getExpiration returns when nothing is saved.
        getSharedPreferences(context).edit()
                .putLong(PREF_SESSION_EXPIRATION, 0)
                .putBoolean(PREF_SET_COOKIE, true)
                .putBoolean(PREF_SELECTED_MARKET_ECOMMERCE, true)
                .putString(PREF_SELECTED_MARKET, market)
                .apply()
    }

    fun clearAll(context: Context) {
        // Only this file is cleared; the all-time and push preference files are separate and keep
        // their values.
        getSharedPreferences(context).edit().clear().apply()
    }


    fun isEcommerceMarket(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(PREF_SELECTED_MARKET_ECOMMERCE, false)
    }

    fun isCookie(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(PREF_SET_COOKIE, false)
    }

    fun setCookie(context: Context, value: Boolean) {
        getSharedPreferences(context).edit().putBoolean(PREF_SET_COOKIE, value).apply()
    }

    /**
     * Saves new expiration time of session based on preset const value [SESSION_EXPIRATION].
     *
     * @param context Android application context
     */
    fun updateSessionExpiration(context: Context) {
        // Expiration is an absolute epoch-millisecond time, e.g. a current time of 1000000 is
        // stored as 1900000.
        val expirationTime = Date().time + SESSION_EXPIRATION
        getSharedPreferences(context).edit()
                .putLong(PREF_SESSION_EXPIRATION, expirationTime)
                .apply()
    }

    /**
     * Retrieves last saved expiration time of the session.
     *
     * @param context Android application context
     * @return saved expiration time of the session
     */
    fun getExpiration(context: Context): Long =
            getSharedPreferences(context).getLong(PREF_SESSION_EXPIRATION, 0)

    /**
     * Retrieve active consultant id.
     *
     * @param context Android application context
     * @return string of consultant id
     */
    fun getActiveConsultantID(context: Context): String? =
            getSharedPreferences(context).getString(PREF_CURRENT_CONSULTANT_ID, null)

    /**
     * Removes active consultan id.
     *
     * @param context Android application context
     */
    fun unsetActiveConsultantID(context: Context) {
        // commit() writes synchronously, so a read right after this call already sees the ID gone.
        getSharedPreferences(context).edit().remove(PREF_CURRENT_CONSULTANT_ID).commit()
    }

    /**
     * Saves consultant id.
     *
     * @param context Android application context
     * @param consultantID consultant id to set
     */
    fun setActiveConsultantID(context: Context, consultantID: String) {
        // Synchronous like the removal above, so the new ID is readable as soon as this returns.
        getSharedPreferences(context).edit().putString(PREF_CURRENT_CONSULTANT_ID, consultantID).commit()
    }

    /**
     * Saves object with latest available versions.
     *
     * @param context Android application context
     * @param versions object with versions
     */
    fun setVersions(context: Context, versions: ClassValues) {
        // apply() saves in the background, and both values go through one editor, so they are
        // written together.
        getSharedPreferences(context).edit()
                .putString(CURRENT_VERSION_KEY, versions.current)
                .putString(MINIMAL_VERSION_KEY, versions.minimal)
                .apply()
    }

    /**
     * Retrieves object of latest available versions.
     *
     * @param context Android application context
     * @return object with latest available versions
     */
    fun getVersions(context: Context): ClassValues = ClassValues().apply {
        // Missing keys give "" rather than null, so a version that was never saved reads as an
        // empty string.
        getSharedPreferences(context).apply {
            current = getString(CURRENT_VERSION_KEY, "")
            minimal = getString(MINIMAL_VERSION_KEY, "")
        }
    }

    fun setDeleteCookieFlag(context: Context) {
        // The flag stays true across restarts until clearDeleteCookieFlag resets it.
        getSharedPreferences(context).edit().putBoolean(PREF_CLEAR_COOKIES_FLAG, true).commit()
    }

    fun clearDeleteCookieFlag(context: Context) {
        getSharedPreferences(context).edit().putBoolean(PREF_CLEAR_COOKIES_FLAG, false).commit()
    }

    fun isDeleteCookieFlag(context: Context): Boolean {
        // Reads false when neither the set nor the clear method has run.
        return getSharedPreferences(context).getBoolean(PREF_CLEAR_COOKIES_FLAG, false)
    }

    fun setAzurePushRegistered(context: Context, registered: Boolean) {
        // Written with commit(), so isAzurePushRegistered sees the new value immediately.
        getSharedPreferences(context).edit().putBoolean(PREF_AZURE_IS_REGISTERED, registered).commit()
    }

    fun isAzurePushRegistered(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(PREF_AZURE_IS_REGISTERED, false)
    }

}
