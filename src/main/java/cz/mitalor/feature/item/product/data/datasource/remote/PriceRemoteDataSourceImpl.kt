/*
 * Fetches prices for a set of product codes with one Apollo GraphQL query, using the selected
 * market's id and locale. The first response goes to a shared, stateless mapper. The mapper
 * flattens the result edges, drops entries without a code and fails when the response has no
 * product data.
 */
package cz.mitalor.feature.item.product.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.item.product.PriceQuery
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.item.product.domain.model.ProductPriceModel
import io.reactivex.rxjava3.core.Single

internal class PriceRemoteDataSourceImpl(
    private val client: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository
) : PriceRemoteDataSource {

    /**
     * All codes go into a single query. firstOrError takes only the watcher's first response, and
     * a mapper exception errors the returned Single.
     */
    override fun getPrice(productCodes: List<String>): Single<List<ProductPriceModel>> {
        return marketSelectionRepository.getMarket()
            .flatMap { selectedMarket ->
                Rx3Apollo.from(
                    client.query(
                        PriceQuery(
                            productCodes,
                            selectedMarket.marketId,
                            selectedMarket.locale
                        )
                    )
                        .watcher()
                )
                    .map(ProductPriceResponseMapper.instance)
                    .firstOrError()
            }
    }

    private class ProductPriceResponseMapper : (Response<PriceQuery.Data>) -> List<ProductPriceModel> {

        override fun invoke(response: Response<PriceQuery.Data>): List<ProductPriceModel> {
            // Null edges and nodes are skipped. A null code becomes an empty string that the blank
            // check then removes, and both prices become strings via toString.
            return response.data?.products?.let { products ->
                products.edges
                    .mapNotNull { edge -> edge?.node }
                    .map { node ->
                        ProductPriceModel(
                            node.code ?: "",
                            node.price.basic.toString(),
                            node.price.current.toString()
                        )
                    }.filterNot { model -> model.productCode.isBlank() }
            }
                ?: throw IllegalArgumentException("Response has no data, response = $response")
        }

        companion object {

            /**
             * One instance serves every call, which works because the mapper holds no state.
             */
            val instance = ProductPriceResponseMapper()
        }
    }

}
