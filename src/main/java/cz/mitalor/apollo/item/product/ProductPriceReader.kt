/*
 * Wraps the Price constructor as one shared function object that turns a ResponseReader into a
 * Price.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Price

object ProductPriceReader : (ResponseReader) -> Price {
    override fun invoke(reader: ResponseReader): Price = Price(reader)
}
