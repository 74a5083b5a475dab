/*
 * Decides whether the push token must be fetched again.
 */
package cz.mitalor.feature.push.domain.usecase

interface ShouldRefreshFirebaseTokenUseCase {
    fun shouldRefreshOldToken(): Boolean
}
