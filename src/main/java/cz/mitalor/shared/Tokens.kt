/*
 * Pairs an access token with a refresh token as one immutable value.
 */
package cz.mitalor.shared

data class Tokens(
        val accessToken: String,
        val refreshToken: String
)
