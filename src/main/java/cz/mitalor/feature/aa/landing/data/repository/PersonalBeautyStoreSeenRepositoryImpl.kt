/*
 * Keeps the last sponsor id marked as seen in key-value storage under one fixed key. setSeen
 * overwrites that id, wasSeen compares a given id against it, and clear removes it so that no id
 * matches afterwards.
 */
package cz.mitalor.feature.aa.landing.data.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.aa.landing.domain.repository.PersonalBeautyStoreSeenRepository

internal class PersonalBeautyStoreSeenRepositoryImpl(
    private val storageManager: StorageManager
) : PersonalBeautyStoreSeenRepository {
    override fun wasSeen(sponsorId: String?): Boolean {
        val storedSponsorId = storageManager.getString(KEY_PBS_SEEN)
        // A null sponsor id never counts as seen, even when nothing is stored; only an exact match
        // with the stored id does.
        return sponsorId != null && storedSponsorId == sponsorId
    }

    override fun clear() {
        storageManager.remove(KEY_PBS_SEEN)
    }

    override fun setSeen(sponsorId: String?) {
        // Only one id is kept, so marking a new sponsor makes the previous one unseen. The value
        // is passed first and the key second.
        storageManager.storeString(sponsorId, KEY_PBS_SEEN)
    }

    companion object {
        private const val KEY_PBS_SEEN = "KEY_PBS_SEEN"
    }
}
