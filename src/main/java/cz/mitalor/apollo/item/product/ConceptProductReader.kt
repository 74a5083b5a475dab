/*
 * Wraps the Product constructor as one shared function object that turns a ResponseReader into a
 * Product.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Product

object ConceptProductReader : (ResponseReader) -> Product {
    override fun invoke(reader: ResponseReader): Product = Product(reader)
}
