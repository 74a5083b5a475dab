/*
 * Keeps a flag for whether onboarding has been seen, stored as a boolean in the storage manager
 * under one fixed key.
 */
package cz.mitalor.feature.initial.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.initial.onboarding.domain.repository.OnboardingSeenRepository

private const val SEEN_ONBOARDING_KEY = "SEEN_ONBOARDING_KEY"

class OnboardingSeenRepositoryImpl(
    private val storageManager: StorageManager,
) : OnboardingSeenRepository {

    override var seen: Boolean
        get() = storageManager.getBoolean(SEEN_ONBOARDING_KEY) ?: false
        set(value) {
            storageManager.storeBoolean(value, SEEN_ONBOARDING_KEY)
        }
}
