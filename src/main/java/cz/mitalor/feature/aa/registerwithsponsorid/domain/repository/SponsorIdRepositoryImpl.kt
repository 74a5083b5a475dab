/*
 * Keeps the sponsor id as a string in StorageManager under the fixed key "SPONSOR_ID", which both
 * methods share.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class SponsorIdRepositoryImpl(
    private val storageManager: StorageManager
): SponsorIdRepository {

    override fun getId(): String? {
        return storageManager.getString("SPONSOR_ID")
    }

    override fun setId(value: String?) {
        storageManager.storeString(value, "SPONSOR_ID")
    }
}
