/*
 * Persists the sponsor id in StorageManager under one fixed key, with no caching: every get and
 * set of the property goes straight to storage.
 */
package cz.mitalor.feature.aa.webview.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

private const val SPONSOR_ID_STORAGE_KEY = "SPONSOR_ID"

class SponsorIdRepositoryImpl(private val storage: StorageManager) : SponsorIdRepository {
    override var id: String?
        get() = storage.getString(SPONSOR_ID_STORAGE_KEY)
        set(value) = storage.storeString(value, SPONSOR_ID_STORAGE_KEY)
}
