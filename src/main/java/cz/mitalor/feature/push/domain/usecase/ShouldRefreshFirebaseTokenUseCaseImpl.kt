/*
 * Asks for a refresh when the stored token is null or empty, or when the last registration is
 * missing or more than 365 days old.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.feature.push.domain.repository.PushTokensRepository
import java.util.Date

class ShouldRefreshFirebaseTokenUseCaseImpl(
    private val pushTokensRepository: PushTokensRepository,
) : ShouldRefreshFirebaseTokenUseCase {
    
    override fun shouldRefreshOldToken(): Boolean =
        pushTokensRepository.fcmToken.isNullOrEmpty() || isRegistrationStale()
    
    /**
     * A null timestamp counts as stale. For example, 366 elapsed days exceed ONE_YEAR_MILLIS and
     * also count as stale.
     */
    fun isRegistrationStale(): Boolean {
        val lastRegistrationTimestamp = pushTokensRepository.lastRegistrationTimestamp
        return lastRegistrationTimestamp == null ||
                Date().time - lastRegistrationTimestamp > ONE_YEAR_MILLIS
    }
    
    companion object {
        private const val ONE_YEAR_MILLIS = 1000L * 60 * 60 * 24 * 365
    }
}
