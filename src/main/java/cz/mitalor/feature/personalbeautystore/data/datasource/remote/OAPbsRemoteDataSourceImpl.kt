/*
 * Builds the store model for the signed-in customer's sponsor through a chain of reactive calls.
 * The customer profile supplies the sponsor number and the market supplies the tenant. The sponsor
 * number is first resolved to a customer id. That id drives three requests, for product lists,
 * profile photo URL and store details, whose results are merged after a store URL lookup.
 */
package cz.mitalor.feature.personalbeautystore.data.datasource.remote

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.ConsultantsApi
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.globalapi.data.entity.remote.customer.ProductListsApiEntity
import cz.mitalor.feature.personalbeautystore.domain.model.OAPersonalBeautyStoreModel
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetPBSUrlUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import retrofit2.Retrofit
import retrofit2.create

internal class OAPbsRemoteDataSourceImpl(
    private val customerProfileRepository: CustomerProfileRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val getPBSUrlUseCase: GetPBSUrlUseCase,
    private val oapbsProfilePhotoUrlRemoteDataSource: OAPBSProfilePhotoUrlRemoteDataSource,
    private val retrofit: Retrofit,
) : OAPbsRemoteDataSource {

    /**
     * Only the first emitted profile is used, and firstOrError fails the Single if the stream
     * completes without one. A null sponsor number makes requireNotNull throw inside flatMap,
     * which fails the returned Single.
     */
    override fun getPbs(): Single<OAPersonalBeautyStoreModel> = customerProfileRepository.customerProfile.firstOrError().flatMap { profile ->
        marketSelectionRepository.getMarket()
            .map { it.marketId }
            .flatMap { marketId ->
                val sponsorNumber = requireNotNull(profile.sponsorNumber)
                // Service interfaces are created from the injected Retrofit on each call rather
                // than kept in fields.
                val api = retrofit.create<ConsultantsApi>()
                api.getCustomerId(consultantNumber = sponsorNumber, tenant = marketId).flatMap { sponsorCustomerId ->
                    val customersApi = retrofit.create<CustomersApi>()
                    // A failed product-list request becomes an empty list, so hasPpl turns false
                    // instead of the whole result failing.
                    val productListSingle =
                        customersApi.getPplByCustomerId(customerId = sponsorCustomerId, tenant = marketId)
                            .onErrorReturn { ProductListsApiEntity(emptyList()) }

                    // Profile photo of the sponsor
                    val userProfilePhotoUrlSingle = oapbsProfilePhotoUrlRemoteDataSource.getProfilePhotoUrl(sponsorCustomerId)

                    // An error from the photo or store request fails the zip and getPbs. The store
                    // URL takes the first list's id, or an empty string when there is none. An
                    // empty photo URL is mapped to null.
                    Singles.zip(
                        productListSingle,
                        userProfilePhotoUrlSingle,
                        customersApi.getPbsByCustomerId(customerId = sponsorCustomerId, tenant = marketId),
                    ).flatMap { (pplApiEntity, userProfilePhotoUrl, pbs) ->
                        getPBSUrlUseCase.getUrl(pbs.name, pplApiEntity.lists.firstOrNull()?.id ?: "").map { pbsUrl ->
                            OAPersonalBeautyStoreModel(
                                sponsorId = sponsorNumber.toString(),
                                sponsorName = profile.sponsorName.orEmpty(),
                                name = pbs.name,
                                description = pbs.description,
                                hasPpl = pplApiEntity.lists.isNotEmpty(),
                                photoUrl = userProfilePhotoUrl.ifEmpty { null },
                                url = pbsUrl,
                            )
                        }
                    }
                }
            }
    }
}
