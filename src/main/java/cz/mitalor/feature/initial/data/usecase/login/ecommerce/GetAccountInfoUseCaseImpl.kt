/*
 * Loads account info for a login string in the selected market. The market comes from the
 * repository, then an AccountsApi built from the Retrofit requests the account by login and market
 * id. A response with isAllowedToProceed false becomes UserNotActivatedException, and an HTTP 404
 * becomes WrongLoginCredentialsError.
 */
package cz.mitalor.feature.initial.data.usecase.login.ecommerce

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.AccountsApi
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAccountInfoUseCase
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import retrofit2.Retrofit

class GetAccountInfoUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val retrofit: Retrofit
) : GetAccountInfoUseCase {

    override fun getAccountInfo(loginString: String): Single<AccountInfoResponse> =
        marketSelectionRepository.getMarket().flatMap { market ->
            retrofit.create(AccountsApi::class.java).getAccount(loginString, market.marketId)
                .map {
                    // RxJava turns this throw into an error of the Single. It then reaches
                    // onErrorResumeNext below, which passes it on unchanged because it is not an
                    // HttpException.
                    if (it.isAllowedToProceed.not()) {
                        throw UserNotActivatedException()
                    } else {
                        it
                    }
                }
                .onErrorResumeNext { throwable ->
                    val isWrongLoginCredentialsError =
                        (throwable is HttpException) && throwable.code() == 404
                    if (isWrongLoginCredentialsError) {
                        Single.error(WrongLoginCredentialsError())
                    } else {
                        // Any other failure passes through unchanged, including non-404 HTTP codes
                        // and network errors.
                        Single.error(throwable)
                    }
                }
        }
}
