/*
 * Exposes the first two characters of the session locale or its default; for example, "cs_CZ"
 * gives "cs".
 */
package cz.mitalor.oriflamebrowser.domain

import cz.mitalor.oriflamebrowser.account.SessionManager

class CountryInteractor(private val sessionManager: SessionManager) {
    val country: String
        get() {
            val locale = sessionManager.localeOrDefault
            return locale.substring(0, 2)
        }
}
