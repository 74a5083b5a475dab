/*
 * Contract for holding one OAuth token and checking whether its access and refresh tokens are
 * present.
 */
package cz.mitalor.feature.aa.auth.domain.repository.oauth

import cz.mitalor.feature.aa.auth.domain.model.TokenModel

public interface OAuthCredentialsRepository {
    public var token: TokenModel?

    public fun clear()

    public fun hasAccessToken(): Boolean

    public fun hasRefreshToken(): Boolean
}
