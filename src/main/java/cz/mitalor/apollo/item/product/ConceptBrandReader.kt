/*
 * Wraps the Brand constructor as one shared function object that turns a ResponseReader into a
 * Brand.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Brand

object ConceptBrandReader : (ResponseReader) -> Brand {
    override fun invoke(reader: ResponseReader): Brand = Brand(reader)
}
