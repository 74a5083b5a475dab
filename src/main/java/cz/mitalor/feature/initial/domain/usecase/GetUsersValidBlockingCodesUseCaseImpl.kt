/*
 * Finds which of the selected market's blocking codes apply to the logged-in customer. It reads
 * the selected market and takes the customer id from the first profile emitted. It then loads the
 * market's blocking codes and asks the customers API which of those codes the customer has. Only
 * entries that pass isValid are kept, each as a CustomerBlockingModel. Both API services are
 * created from the Retrofit instance on every call.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.BlockingCodesApi
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.globalapi.data.entity.remote.customer.CustomerBlockingApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.CustomerListBlockingCodesApiEntity
import cz.mitalor.feature.globalapi.data.entity.remote.customer.isValid
import cz.mitalor.feature.initial.screens.domain.model.CustomerBlockingModel
import cz.mitalor.feature.initial.screens.domain.usecase.GetUsersValidBlockingCodesUseCase
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class GetUsersValidBlockingCodesUseCaseImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
) : GetUsersValidBlockingCodesUseCase {
    override fun getCodes(): Single<List<CustomerBlockingModel>> {
        return marketSelectionRepository.getMarket().flatMap { selectedMarket ->
            customerProfileRepository.customerProfile
                .map(CustomerIdSelector)
                .firstOrError()
                .flatMap { customerId ->
                    retrofit.create(BlockingCodesApi::class.java)
                        .getMarketBlockingCodes(selectedMarket.marketId)
                        .flatMap { return@flatMap when {
                            // Sends every market code id, so codes 3 and 7 become [3, 7], together
                            // with the market id; customerId!! throws if the profile has no id.
                            it.list.isNotEmpty() -> retrofit.create(CustomersApi::class.java)
                                .getCustomerBlockingCodes(customerId!!, it.list.map { blockingCode -> blockingCode.id }, selectedMarket.marketId)
                            // No market blocking codes, so the customer cannot have any
                            else -> Single.just(CustomerListBlockingCodesApiEntity(emptyList()))
                        } }
                        .map(ValidBlockingCodesMapper)
                }
        }
    }

    /**
     * Drops entries that fail isValid and keeps only the id of each remaining one.
     */
    private object ValidBlockingCodesMapper : (CustomerListBlockingCodesApiEntity) -> List<CustomerBlockingModel> {
        override fun invoke(codes: CustomerListBlockingCodesApiEntity) =
            codes.list.filter(CustomerBlockingApiEntity::isValid)
                .map { result -> CustomerBlockingModel(result.id) }
    }

    private object CustomerIdSelector : (CustomerProfileModel) -> Long? {
        override fun invoke(profile: CustomerProfileModel) = profile.customerId
    }
}
