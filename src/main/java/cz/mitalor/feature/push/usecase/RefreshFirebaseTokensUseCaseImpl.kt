/*
 * Makes Firebase issue a new messaging token by deleting the current one and then requesting a
 * token. It stores the new token in the push token repository and emits it through a Single.
 */
package cz.mitalor.feature.push.usecase

import com.google.firebase.messaging.FirebaseMessaging
import cz.mitalor.feature.push.repository.TallaviaPushNotificationsFirebaseRepository
import cz.mitalor.feature.push.repository.PushTokensRepository
import io.reactivex.Single

class RefreshFirebaseTokensUseCaseImpl(
    private val pushTokensrepository: PushTokensRepository,
    private val tallaviaPushNotificationsFirebaseRepository: TallaviaPushNotificationsFirebaseRepository
) : RefreshFirebaseTokensUseCase {

    override fun refreshTokens(): Single<String> = Single.create<String> { emitter ->
        FirebaseMessaging.getInstance().deleteToken()
            .addOnSuccessListener {
                // The token is requested only after deletion succeeds, so the emitted value is the
                // newly issued token.
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        pushTokensrepository.fcmToken = token
                        emitter.onSuccess(token)
                    }
                    .addOnFailureListener { emitter.tryOnError(it) }
            }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
