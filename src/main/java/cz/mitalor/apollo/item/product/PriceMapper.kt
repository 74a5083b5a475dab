/*
 * Adapts the Price constructor to Apollo's ResponseFieldMapper interface, so a response reader
 * maps straight into a ConceptQuery Price with no extra logic.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Price

@Suppress("unused")
class PriceMapper : ResponseFieldMapper<Price> {
    override fun map(responseReader: ResponseReader): Price = Price(responseReader)
}
