/*
 * Builds the form fields for trading an authorization code for tokens, starting from the
 * configured user access token body.
 */
package cz.mitalor.initialscreens.model

/**
 * Body of the authorization-code exchange at the identity server.
 */
object RefreshTokenBody {

    /**
     * A copy of the user access token body with the code and the redirect_uri of the authorize
     * request added; the given map is left unchanged.
     */
    @JvmStatic
    fun getRefreshTokenBodyWithCode(accessTokenBody: Map<String, String>, code: String): Map<String, String> =
        accessTokenBody.toMutableMap().apply {
            // put overwrites any code or redirect_uri entry already in the copied body.
            put("code", code)
            put("redirect_uri", "http://localhost:57953/")
        }
}
