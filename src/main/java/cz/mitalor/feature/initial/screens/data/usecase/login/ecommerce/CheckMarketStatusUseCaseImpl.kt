/*
 * Verifies that the signed-in account may use e-commerce on the selected market by calling the
 * backend's identity login status endpoint. The market ID picks the URL, and the stored access
 * token is sent as a header. The response body is dropped, so the caller sees only completion or
 * an error.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.GetTokenFromStorageUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import io.reactivex.rxjava3.core.Completable

/**
 * Checks whether the account has access to e-commerce therefore we use [TallaviaBackendLibrary.getIdentityLoginStatus] method.
 *
 * @param getTokenFromStorageUseCase useCase  for getting access token from storage
 */
class CheckMarketStatusUseCaseImpl(
    private val backendLibrary: TallaviaBackendLibrary,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val getTokenFromStorageUseCase: GetTokenFromStorageUseCase
) : CheckMarketStatusUseCase {

    override fun isEnabledOrThrowLocalized(): Completable {
        // The market must be resolved first because the status URL is built from its ID. An error
        // from the market lookup, the token lookup or the backend call ends the Completable with
        // that error.
        return marketSelectionRepository.getMarket().flatMapCompletable { market ->
            val identityLoginStatusUrl = backendLibrary.getUrlInteractor().getIdentityLoginStatusUrl(market.marketId)
            getTokenFromStorageUseCase.getToken()
                .flatMap { accessToken ->
                backendLibrary.getIdentityLoginStatus(
                    identityLoginStatusUrl = identityLoginStatusUrl,
                    accessTokenString = accessToken.toHeader()
                )
            }.ignoreElement()
        }
    }
}
