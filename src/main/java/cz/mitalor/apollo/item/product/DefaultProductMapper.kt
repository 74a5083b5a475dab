/*
 * Adapts the DefaultProduct constructor to Apollo's ResponseFieldMapper interface, so a response
 * reader maps straight into a ConceptQuery DefaultProduct, with all field reading left to that
 * constructor.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.DefaultProduct

@Suppress("unused")
class DefaultProductMapper : ResponseFieldMapper<DefaultProduct> {
    override fun map(responseReader: ResponseReader): DefaultProduct = DefaultProduct(responseReader)
}
