/*
 * Reads one element of a product list as a nested object, handing that object's reader to
 * ConceptProductReader to build the Product.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Product

object ConceptProductListReader : (ResponseReader.ListItemReader) -> Product {
    override fun invoke(reader: ResponseReader.ListItemReader): Product = reader.readObject { ConceptProductReader(it) }
}
