/*
 * Keeps session and app state in a private SharedPreferences file. Writes to the consultant id,
 * locale, push-registered flag and delete-cookie flag use commit, which blocks until the data is
 * on disk. The other writes use apply, which updates memory at once and writes in the background.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

class SharedPreferencesRepositoryImpl(private val context: Context) : SharedPreferencesRepository {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.tallavia.orderpad.PREF", Context.MODE_PRIVATE)
    }

    override fun clearAll() {
        // Removes every key in this file, including the consultant, locale, expiry and cookie
        // flags.
        preferences.edit().clear().apply()
    }

    override fun clearDeleteCookieFlag() {
        preferences.edit().putBoolean("pref_clear_cookies_flag", false).commit()
    }

    override fun setDeleteCookieFlag() {
        preferences.edit().putBoolean("pref_clear_cookies_flag", true).commit()
    }

    override val isDeleteCookieFlag: Boolean
        get() = preferences.getBoolean("pref_clear_cookies_flag", false)

    override val isEcommerceMarket: Boolean
        get() = preferences.getBoolean("pref_selected_market_ecommerce", false)

    override fun setEcommerceMarket(market: String) {
        // Selecting a market also zeroes the session expiration and turns on the cookie flag in
        // the same edit.
        preferences.edit()
            .putLong("pref_session_expiration", 0L)
            .putBoolean("pref_set_cookie", true)
            .putBoolean("pref_selected_market_ecommerce", true)
            .putString("pref_selected_market", market)
            .apply()
    }

    override var isCookie: Boolean
        get() = preferences.getBoolean("pref_set_cookie", false)
        set(value) {
            preferences.edit().putBoolean("pref_set_cookie", value).apply()
        }

    /**
     * Null when no consultant has been set, or after unsetActiveConsultantID.
     */
    override val activeConsultantID: String?
        get() = preferences.getString("pref_current_consultant_id", null)

    override fun unsetActiveConsultantID() {
        preferences.edit().remove("pref_current_consultant_id").commit()
    }

    override var activeLocale: String
        get() = preferences.getString("pref_current_locale", "") ?: ""
        set(locale) {
            preferences.edit().putString("pref_current_locale", locale).commit()
        }

    /**
     * Epoch milliseconds. Reads 0 when never set, or after setEcommerceMarket resets it.
     */
    override val expiration: Long
        get() = preferences.getLong("pref_session_expiration", 0)

    override var isAzurePushRegistered: Boolean
        get() = preferences.getBoolean("pref_azure_is_registered", false)
        set(registered) {
            preferences.edit().putBoolean("pref_azure_is_registered", registered).commit()
        }

    override fun setActiveConsultantID(consultantID: String) {
        preferences.edit().putString("pref_current_consultant_id", consultantID).commit()
    }

    override fun updateSessionExpiration() {
        // 15 * 60 * 1000 = 900000 ms, so a call at time T stores T + 900000, fifteen minutes
        // ahead.
        val expiration = Date().time + 15 * 60 * 1000
        preferences.edit().putLong("pref_session_expiration", expiration).apply()
    }
}
