/*
 * Gives the Authorization header value built from the stored OAuth token.
 */
package cz.mitalor.feature.aa.auth.data.network

import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository

/**
 * Implementation of [AuthorizationHeaderInjector] for OAuth authorization strategy: the value is
 * read from the stored token on each injection, e.g. tokenType "Bearer" and accessToken "abc" give
 * "Bearer abc", so a refreshed token is used at once.
 */
internal class OAuthAuthorizationHeaderInjector(
    private val credentialsRepository: OAuthCredentialsRepository,
) : AuthorizationHeaderInjector() {

    /**
     * Null when no token is stored. The token type and the access token are joined by one space,
     * as they are stored, with no change of case.
     */
    override val authorizationValue: String?
        get() = credentialsRepository.token?.let { "${it.tokenType} ${it.accessToken}" }
}
