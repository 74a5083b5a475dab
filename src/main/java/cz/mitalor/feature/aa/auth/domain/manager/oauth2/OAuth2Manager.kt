/*
 * Authorized only when the session holds a refresh token that reports itself valid; no token
 * yields false.
 */
package cz.mitalor.feature.aa.auth.domain.manager.oauth2

import cz.mitalor.feature.aa.auth.domain.manager.AuthManager
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager

class OAuth2Manager(private val sessionManager: SessionManager) : AuthManager {

    override fun isAuthorized(): Boolean = sessionManager.getRefreshToken()?.isValid() ?: false
}
