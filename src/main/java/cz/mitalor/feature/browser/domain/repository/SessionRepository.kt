/*
 * Declares the stored session expiry, push-registration state and clearing of both.
 */
package cz.mitalor.feature.browser.domain.repository

interface SessionRepository {
    val sessionExpiration: Long?
    fun updateSessionExpiration()
    fun clear()
    var isAzurePushRegistered: Boolean
}
