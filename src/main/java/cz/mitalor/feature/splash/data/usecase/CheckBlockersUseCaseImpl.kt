/*
 * Runs the startup blocker checks as one Completable. It first requires a market to be loaded and
 * reported enabled, and only then, for ecommerce setups, loads account info for the current
 * customer's consultant number. Each step is chained with andThen, so a later step is subscribed
 * only after the earlier one completes, and the first error stops the chain. Errors that are
 * DataRetrievalException are turned into normal completion, while any other error reaches the
 * caller.
 */
package cz.mitalor.feature.splash.data.usecase

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.model.DataRetrievalException
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.CheckMarketStatusUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAccountInfoUseCase
import cz.mitalor.feature.splash.domain.usecase.CheckBlockersUseCase
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource

class CheckBlockersUseCaseImpl(
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val ecommerceRepository: EcommerceRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val checkMarketStatusUseCase: CheckMarketStatusUseCase,
    private val customerProfileRepository: CustomerProfileRepository
) : CheckBlockersUseCase {

    override fun check(): Completable {
        // Any error from getMarket ends this step before the enabled check runs, and the market
        // value itself is discarded.
        val isMarketEnabled =
            marketSelectionRepository.getMarket()
                .ignoreElement()
                .andThen(checkMarketStatusUseCase.isEnabledOrThrowLocalized())

        val checkEcommerce = ecommerceRepository.isEcommerce().flatMapCompletable { isEcommerce ->
            if (isEcommerce) {
                // firstOrError takes only the first profile and fails with NoSuchElementException
                // if the stream completes empty, which the filter below does not swallow; the
                // fetched account info is discarded, so only its failure matters.
                customerProfileRepository.customerProfile
                    .firstOrError()
                    .map(ConsultantNumberMapper)
                    .flatMap(AccountInfoFetcher())
                    .ignoreElement()
            } else Completable.complete()
        }
        return isMarketEnabled
            .andThen(
                checkEcommerce
            )
            // data retrieval failures do not block the app
            .onErrorComplete(DataRetrievalErrorFilter)
    }

    private object DataRetrievalErrorFilter : (Throwable) -> Boolean {
        override fun invoke(throwable: Throwable): Boolean =
            throwable is DataRetrievalException
    }

    private object ConsultantNumberMapper : (CustomerProfileModel) -> String {
        override fun invoke(customerProfile: CustomerProfileModel): String =
            customerProfile.consultantNumber.toString()
    }

    inner class AccountInfoFetcher : (String) -> SingleSource<AccountInfoResponse> {
        override fun invoke(sponsorId: String): SingleSource<AccountInfoResponse> =
            getAccountInfoUseCase.getAccountInfo(sponsorId)
    }
}
