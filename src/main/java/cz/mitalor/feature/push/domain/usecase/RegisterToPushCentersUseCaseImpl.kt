/*
 * Picks a push token, registers it with two backends in parallel, then stores the current time.
 * The token comes from refreshTokens when a refresh is needed, and from the stored fcmToken
 * otherwise. A null stored token fails with IllegalStateException. Each backend's errors are
 * turned into completion, so only a failure to get the token makes register fail. The timestamp is
 * written even when both registrations failed.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.feature.push.domain.repository.PushTokensRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RegisterToPushCentersUseCaseImpl(
    private val shouldRefreshFirebaseTokenUseCase: ShouldRefreshFirebaseTokenUseCase,
    private val pushTokensRepository: PushTokensRepository,
    private val refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase,
    private val registerPushToAzureUseCase: RegisterPushToAzureUseCase,
    private val registerToNotificationHubUseCase: RegisterToNotificationHubUseCase,
) : RegisterToPushCentersUseCase {

  /**
   * The refresh decision is made when register is called, not when the Completable is subscribed.
   */
  override fun register(): Completable =
      if (shouldRefreshFirebaseTokenUseCase.shouldRefreshOldToken()) {
        refreshFirebaseTokensUseCase.refreshTokens()
      } else {
        pushTokensRepository.fcmToken?.let { Single.just(it) } ?: Single.error(IllegalStateException("fcmToken is null"))
      }.flatMapCompletable { token ->
        Completable.mergeArray(
            registerPushToAzureUseCase.register(token).onErrorComplete(),
            registerToNotificationHubUseCase.register(token).onErrorComplete())
      }
          .doOnComplete { pushTokensRepository.lastRegistrationTimestamp = System.currentTimeMillis() }
}
