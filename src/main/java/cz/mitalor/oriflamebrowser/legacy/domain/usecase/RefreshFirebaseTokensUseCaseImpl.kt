/*
 * Fetches the Firebase instance token from the app's push Firebase instance and wraps the
 * callback-based task in a Single. The token is saved to push preferences before it is emitted.
 * Failures go through RefreshTokenFailureListener.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import com.google.firebase.iid.FirebaseInstanceId
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase
import io.reactivex.rxjava3.core.Single

class RefreshFirebaseTokensUseCaseImpl(private val pushPreferencesRepository: PushPreferencesRepository) : RefreshFirebaseTokensUseCase {

    override fun refreshTokens(): Single<String> {
        // The body runs once per subscription, so each subscriber triggers its own token lookup.
        return Single.create { emitter ->
            FirebaseInstanceId.getInstance(TallaviaPushNotificationsFirebase.getApp())
                    .let { firebaseInstanceId ->
                        firebaseInstanceId.instanceId
                                .addOnSuccessListener { instanceIdResult ->
                                    val token = instanceIdResult.token
                                    // The token is stored first, so subscribers that react to it
                                    // already find it in preferences.
                                    pushPreferencesRepository.setFCMToken(token)

                                    emitter.onSuccess(token)
                                }
                                .addOnFailureListener(RefreshTokenFailureListener(emitter))
                    }
        }
    }
}
