/*
 * Persists one OAuth token as four separate entries (access token, refresh token, type, expiry) in
 * a StorageManager and rebuilds it on every read. Assigning the token property, including null
 * through clear, rewrites all four entries with COMMIT, and the has-checks read the whole token
 * back.
 */
package cz.mitalor.feature.aa.auth.domain.repository.oauth

import cz.mitalor.feature.aa.auth.domain.model.TokenModel

internal class OAuthCredentialsRepositoryImpl(private val storageManager: StorageManager) :
    OAuthCredentialsRepository {
    override var token: TokenModel?
        get() {
            // A token comes back only when the access token and type are non-empty and the expiry
            // parses, while the refresh token may be missing. For example, a stored access token
            // without EXPIRES_IN gives null.
            val accessToken = storageManager.getString(ACCESS_TOKEN)
            val refreshToken = storageManager.getString(REFRESH_TOKEN)
            val tokenType = storageManager.getString(TOKEN_TYPE)
            val expiresIn = storageManager.getLong(EXPIRES_IN)

            return if (!accessToken.isNullOrEmpty() && !tokenType.isNullOrEmpty() && expiresIn != null) {
                TokenModel(accessToken, refreshToken, tokenType, expiresIn)
            } else {
                null
            }
        }
        set(value) {
            // A null token passes null for every field, so all four entries are cleared together.
            storageManager.storeString(
                value?.accessToken,
                ACCESS_TOKEN,
                PrefsStoreMode.COMMIT
            )
            storageManager.storeString(
                value?.refreshToken,
                REFRESH_TOKEN,
                PrefsStoreMode.COMMIT
            )
            storageManager.storeString(
                value?.tokenType,
                TOKEN_TYPE,
                PrefsStoreMode.COMMIT
            )
            storageManager.storeLong(
                value?.expiresIn,
                EXPIRES_IN,
                PrefsStoreMode.COMMIT
            )
        }

    override fun clear() {
        token = null
    }

    override fun hasAccessToken(): Boolean {
        // False whenever the rebuilt token is null, for example when the type or expiry is
        // missing, even if an access token is stored.
        return token?.accessToken?.isNotBlank() ?: false
    }

    override fun hasRefreshToken(): Boolean {
        return token?.refreshToken?.isNullOrBlank() == false
    }

    companion object {
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val TOKEN_TYPE = "TOKEN_TYPE"
        private const val EXPIRES_IN = "EXPIRES_IN"
    }
}
