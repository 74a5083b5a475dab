/*
 * Backs the onboarding-seen flag with StorageManager under a single constant key.
 */
package cz.mitalor.feature.aa.onboarding.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

private const val AA_SEEN_ONBOARDING_KEY = "AA_SEEN_ONBOARDING_KEY"

class AAOnboardingSeenFlagRepositoryImpl(
    private val storageManager: StorageManager
): AAOnboardingSeenFlagRepository {
    /**
     * A null read from storage becomes false, so onboarding counts as unseen until the setter
     * stores true.
     */
    override var seen: Boolean
        get() = storageManager.getBoolean(AA_SEEN_ONBOARDING_KEY) ?: false
        set(value) {
            storageManager.storeBoolean(value, AA_SEEN_ONBOARDING_KEY)
        }
}
