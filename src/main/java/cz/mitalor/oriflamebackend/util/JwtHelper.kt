/*
 * Reads the claims of a JWT access token by taking its second dot-separated segment,
 * Base64-decoding it and parsing the JSON with Gson into AccessTokenJwtModel.
 */
package cz.mitalor.oriflamebackend.util

import android.util.Base64

import com.google.gson.GsonBuilder

import cz.mitalor.oriflamebackend.model.account.AccessTokenJwtModel

import java.nio.charset.Charset

object JwtHelper {
    fun getJwtModelFromAccessToken(jwtAccessToken: String): AccessTokenJwtModel? {
        val jwtFields: List<String> = jwtAccessToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        // A token with no dot has no index 1, so this throws.
        val bodyString = jwtFields.toTypedArray()[1]
        // When TestHelper.isTesting is set, the JVM decoder replaces android.util.Base64.
        val decodedJwtBytes = if (TestHelper.isTesting) {
            java.util.Base64.getDecoder().decode(bodyString)
        } else {
            Base64.decode(bodyString, Base64.URL_SAFE)
        }
        val decodedJwt = String(decodedJwtBytes, Charset.defaultCharset())
        return GsonBuilder().create().fromJson(decodedJwt, AccessTokenJwtModel::class.java)
    }
}
