/*
 * Wraps the DefaultProduct constructor as one shared function object that turns a ResponseReader
 * into a DefaultProduct.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.DefaultProduct

object ConceptDefaultProductReader : (ResponseReader) -> DefaultProduct {
    override fun invoke(reader: ResponseReader): DefaultProduct = DefaultProduct(reader)
}
