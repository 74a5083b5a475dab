/*
 * Loads a sponsor's store over GraphQL. The current market is looked up first, its locale and
 * market id go into the query, and only the first response from the Apollo watcher is used. That
 * response is mapped into the domain model, and the Single fails when a required field is null or
 * a created date cannot be parsed.
 */
package cz.mitalor.feature.personalbeautystore.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx3.Rx3Apollo

import cz.mitalor.apollo.pbs.PersonalProductListQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.personalbeautystore.domain.model.AAPersonalBeautyStoreModel
import cz.mitalor.feature.personalbeautystore.domain.model.PersonalProductListModel
import cz.mitalor.feature.personalbeautystore.domain.model.PplProductModel

import io.reactivex.rxjava3.core.Single

import org.joda.time.DateTime

class AAPbsRemoteDataSourceImpl(
    private val client: ApolloClient,
    private val marketRepository: MarketSelectionRepository
) : AAPbsRemoteDataSource {

    override fun get(sponsorId: String): Single<AAPersonalBeautyStoreModel> {
        // The market Single must succeed before any query is sent, and an error from it ends the
        // chain.
        return marketRepository.getMarket().flatMap { market ->
            Rx3Apollo.from(
                client.query(
                    PersonalProductListQuery(sponsorId, market.locale, market.marketId)
                ).watcher()
            )
                .firstOrError()
                .map { response: Response<PersonalProductListQuery.Data> ->
                    val personalBeautyStore = requireNotNull(response.data()?.personalBeautyStore)
                    // requireNotNull throws inside map, and RxJava turns that into an error of the
                    // returned Single. A missing store, name or description therefore fails the
                    // whole load instead of yielding partial data.
                    val name = requireNotNull(personalBeautyStore.name)
                    val description = requireNotNull(personalBeautyStore.description)
                    val photoUrl = personalBeautyStore.profile.photoUrl
                    AAPersonalBeautyStoreModel(
                        name = name,
                        description = description,
                        photoUrl = photoUrl,
                        personalProductLists = personalBeautyStore.productLists.map {
                            // A list without a name gets "" and a list without products gets an
                            // empty product list. createdAt is the ISO-8601 created string parsed
                            // by Joda into epoch milliseconds, and a malformed string throws.
                            PersonalProductListModel(
                                name = it.name ?: "",
                                products = it.let { list ->
                                    list.products?.edges?.map { product ->
                                        val productId = product?.node?.code
                                        // Safe calls let a null edge or node reach requireNotNull
                                        // below, so any product without a code or concept code
                                        // fails the load.
                                        val productConceptId = product?.node?.concept?.code
                                        requireNotNull(productId)
                                        requireNotNull(productConceptId)
                                        PplProductModel(
                                            conceptCode = productConceptId,
                                            productCode = productId
                                        )
                                    } ?: emptyList()
                                },
                                createdAt = DateTime.parse(it.created).millis
                            )
                        }
                    )
                }
        }
    }
}
