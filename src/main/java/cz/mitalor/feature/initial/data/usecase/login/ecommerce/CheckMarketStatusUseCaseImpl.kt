/*
 * Checks whether login is available by taking the first emitted online base URI, adding the
 * login-status path and asking the backend library for the identity login status through the
 * injected Retrofit. The response is dropped, so only success or error of the Completable counts.
 */
package cz.mitalor.feature.initial.data.usecase.login.ecommerce

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.CheckMarketStatusUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit

class CheckMarketStatusUseCaseImpl(
    private val backendLibrary: TallaviaBackendLibrary,
    private val onlineUrlRepository: OnlineUrlRepository,
    private val retrofit: Retrofit
) : CheckMarketStatusUseCase {

    /**
     * firstOrError fails the Completable if the URI stream completes without a value.
     * appendEncodedPath adds the slashes as they stand, without escaping them.
     */
    override fun isEnabledOrThrowLocalized(): Completable =
        onlineUrlRepository.getOnlineBaseUri()
            .firstOrError()
            .map { uri ->
                uri.buildUpon()
                    .appendEncodedPath("api/v1/system/loginInfo/loginStatus")
                    .build()
                    .toString()
            }
            .flatMapCompletable { url ->
                backendLibrary.getIdentityLoginStatus(url, retrofit).ignoreElement()
            }
}
