/*
 * Storage contract for a username with its save time, the initial screens config and an access
 * token.
 */
package cz.mitalor.initialscreens.data.repository

import cz.mitalor.initialscreens.ISConfig
import cz.mitalor.oriflamebackend.model.oauth.AccessToken

interface SharedPreferencesRepository {
    fun getUsername(): String?
    fun getAccessToken(): AccessToken?
    fun getUsernameTimestamp(): Long

    fun setUsername(username: String)
    fun hasUsername(): Boolean
    fun setInitialScreensConfig(config: ISConfig)
    fun getInitialScreensConfig(): ISConfig?
    fun storeAccessToken(accessToken: AccessToken)
}
