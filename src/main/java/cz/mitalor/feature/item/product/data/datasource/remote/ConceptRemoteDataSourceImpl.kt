/*
 * Loads concept models through Apollo GraphQL, sending one query per concept code for the
 * currently selected market. The selected market is read once, and its id and locale go into every
 * query. Each response becomes a ConceptModel carrying its valid products, and all models are
 * gathered into one list. A failed query, missing data or an invalid model fails the whole Single.
 */
package cz.mitalor.feature.item.product.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.item.product.ConceptQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import cz.mitalor.feature.item.product.domain.model.ProductModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ConceptRemoteDataSourceImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository
) : ConceptRemoteDataSource {

    /**
     * An empty codes list sends no query, so the Single emits an empty list. Because flatMapSingle
     * may run the queries side by side, the list follows completion order, not the order of codes.
     */
    override fun getConcepts(codes: List<String>): Single<List<ConceptModel>> {
        // The Apollo watcher keeps emitting as cached data changes, so firstOrError keeps only the
        // first response and each code yields one model.
        return marketSelectionRepository.getMarket()
            .flatMap { selectedMarket ->
                Observable.fromIterable(codes)
                    .flatMapSingle { code ->
                        Rx3Apollo.from(
                            client.query(
                                ConceptQuery(
                                    code,
                                    selectedMarket.marketId,
                                    selectedMarket.locale
                                )
                            )
                                .watcher()
                        )
                            .map { response ->
                                val concept = response.data?.concept
                                    ?: throw IllegalArgumentException("Response has no data, response = $response")
                                // Each product keeps the requested concept code, and a null
                                // product code becomes an empty string. Products failing isValid
                                // are dropped before the default product is chosen from them.
                                val products = concept.products.map { product ->
                                    ProductModel(
                                        product.code ?: "",
                                        code,
                                        product.imageUrl,
                                        product.price.basic,
                                        product.price.current,
                                        product.volume.value,
                                        product.volume.unit,
                                        product.color.name,
                                        product.color.hex,
                                        product.color.imageUrl
                                    )
                                }.filter { model -> model.isValid }
                                // The default product is looked up only among the filtered
                                // products, so it is null when the default is invalid or absent.
                                val conceptModel = ConceptModel(
                                    concept.code ?: "",
                                    concept.name,
                                    concept.description,
                                    concept.ingredients,
                                    concept.howToUse,
                                    concept.brand?.id,
                                    products,
                                    concept.isMultiProduct,
                                    // Last valid product matching the concept's default product code
                                    products.lastOrNull { model -> model.productCode == concept.defaultProduct.code }
                                )
                                // An invalid model makes require throw IllegalArgumentException,
                                // which errors this code's Single and with it the whole list.
                                require(conceptModel.isValid())
                                conceptModel
                            }
                            .firstOrError()
                    }
                    .toList()
            }
    }
}
