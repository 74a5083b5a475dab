/*
 * Mutable holder for an OAuth token set, where only refreshToken may be null.
 */
package cz.mitalor.feature.aa.auth.domain.model

data class TokenModel(
    var accessToken: String,
    var refreshToken: String?,
    var tokenType: String,
    var expiresIn: Long
)
