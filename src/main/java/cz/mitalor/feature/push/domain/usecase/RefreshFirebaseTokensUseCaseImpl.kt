/*
 * Replaces the device's Firebase Messaging token. The stored old token is read first. Then the
 * current token is deleted, the old token is unregistered from the backend, and a new token is
 * fetched, saved and emitted. Errors from deletion and unregistration are turned into completion,
 * so they never stop the chain from reaching the token fetch.
 */
package cz.mitalor.feature.push.domain.usecase

import com.google.firebase.messaging.FirebaseMessaging
import cz.mitalor.feature.analytics.domain.model.EventFcmTokenRefreshed
import cz.mitalor.feature.push.domain.repository.PushTokensRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class RefreshFirebaseTokensUseCaseImpl(
    private val pushTokensRepository: PushTokensRepository,
    private val backendLibrary: TallaviaBackendLibrary,
) : RefreshFirebaseTokensUseCase {

    /**
     * The old token is read when refreshTokens is called, not on subscription, so it is captured
     * before getTokenSingle overwrites the stored value.
     */
    override fun refreshTokens(): Single<String> =
        pushTokensRepository.fcmToken.let { oldToken ->
            deleteTokenCompletable()
                .observeOn(Schedulers.io())
                .andThen(unregisterOldToken(oldToken))
                .andThen(getTokenSingle())
                .observeOn(Schedulers.io())
                .doOnSuccess { EventFcmTokenRefreshed().log() }
        }

    private fun getTokenSingle(): Single<String> =
        Single.create { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener {
                    // The token is saved before it is emitted, so subscribers find the repository
                    // already updated.
                    pushTokensRepository.fcmToken = it
                    emitter.onSuccess(it)
                }.addOnFailureListener {
                    emitter.tryOnError(it)
                }
        }

    private fun deleteTokenCompletable(): Completable =
        Completable.create { emitter ->
            FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.onErrorComplete()

    private fun unregisterOldToken(oldToken: String?): Completable =
        if (oldToken != null) {
            backendLibrary.unregisterPushNotifications(oldToken).ignoreElement().onErrorComplete()
        } else Completable.complete()
}
