/*
 * Contract for session and app state kept in preferences: active consultant, locale, session
 * expiry, push registration, cookie flags and e-commerce market.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

interface SharedPreferencesRepository {
    fun clearAll()
    val activeConsultantID: String?
    var activeLocale: String
    val expiration: Long
    var isAzurePushRegistered: Boolean
    fun setActiveConsultantID(consultantID: String)
    fun unsetActiveConsultantID()
    fun updateSessionExpiration()
    var isCookie: Boolean
    val isEcommerceMarket: Boolean
    fun setEcommerceMarket(market: String)
    val isDeleteCookieFlag: Boolean
    fun setDeleteCookieFlag()
    fun clearDeleteCookieFlag()
}
