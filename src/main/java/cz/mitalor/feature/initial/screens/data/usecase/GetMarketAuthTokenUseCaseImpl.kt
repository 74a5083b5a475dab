/*
 * Fetches an access token for the selected market from the backend library and saves it through
 * StoreTokenUseCase. The whole step is exposed as a single RxJava 2 Completable.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import cz.mitalor.app.domain.model.AccessTokenModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.StoreTokenUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketAuthTokenUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem

import io.reactivex.Completable

class GetMarketAuthTokenUseCaseImpl(
    private val backendLibrary: TallaviaBackendLibrary,
    private val storeTokenUseCase: StoreTokenUseCase,
    private val marketSelectionRepository: MarketSelectionRepository
) : GetMarketAuthTokenUseCase {

    override fun execute(): Completable {
        // Only the market ID from the selected market reaches getAccessToken; every other
        // MarketItem field is an empty string or false. The map stage runs storeTokenUseCase.set
        // for its side effect, and ignoreElement discards the mapped value. The Completable
        // therefore completes after the token is stored, and it errors if the market lookup or the
        // token fetch fails.
        return marketSelectionRepository.market.flatMapCompletable { market ->
            backendLibrary.getAccessToken(
                MarketItem(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    market.marketId,
                    ""
                )
            )
                .map { accessToken ->
                    storeTokenUseCase.set(
                        AccessTokenModel(
                            accessToken.accessToken,
                            accessToken.expiresAt,
                            accessToken.tokenType
                        )
                    )
                }
                .ignoreElement()
        }
    }
}
