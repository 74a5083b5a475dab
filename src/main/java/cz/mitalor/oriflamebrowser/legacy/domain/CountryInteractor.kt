package cz.mitalor.oriflamebrowser.legacy.domain

import cz.mitalor.oriflamebrowser.legacy.account.SessionManager

class CountryInteractor(private val sessionManager: SessionManager) {

    /** First two characters of the session locale. */
    fun getCountry(): String {
        // The locale must have at least two characters, or substring throws.
        return sessionManager.getLocaleOrDefault().substring(0, 2)
    }
}
