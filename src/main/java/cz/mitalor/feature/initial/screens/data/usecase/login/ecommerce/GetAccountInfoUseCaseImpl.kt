/*
 * Fetches account information for a login string on the selected market. It chains the market
 * lookup, then the stored token, then one backend request. The credentials carry only the login
 * string and market ID, with no password filled in. The stored token is rebuilt as the backend
 * library's AccessToken type.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.GetTokenFromStorageUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import io.reactivex.rxjava3.core.Single

/**
 * Gets account information from the backend using the token taken from the storage, [loginString] and market ID that user have set.
 *
 * @param getTokenFromStorageUseCase useCase  for getting access token from storage
 */
class GetAccountInfoUseCaseImpl
    (
    private val backendLibrary: TallaviaBackendLibrary,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val getTokenFromStorageUseCase: GetTokenFromStorageUseCase
) : GetAccountInfoUseCase {

    // The stored token's accessToken, expiresAt and tokenType are copied field by field into a new
    // AccessToken. An error at any step in the chain reaches the returned Single unchanged.
    override fun getAccountInfo(loginString:String)
            : Single<AccountInfoResponse> = marketSelectionRepository.getMarket().flatMap { market ->
        getTokenFromStorageUseCase.getToken()
            .flatMap { token ->
                backendLibrary.getAccountInfoByUser(
                    credentials = CredentialsModel(
                        loginString = loginString,
                        password = "",
                        marketId = market.marketId
                    ),
                    token = AccessToken(
                        accessToken = token.accessToken,
                        expiresAt = token.expiresAt,
                        tokenType = token.tokenType
                    )
                )
            }
    }
}
