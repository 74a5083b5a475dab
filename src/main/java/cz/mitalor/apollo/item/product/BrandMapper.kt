/*
 * Adapts the Brand constructor to Apollo's ResponseFieldMapper interface, so a response reader
 * maps straight into a ConceptQuery Brand with no extra logic.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Brand

@Suppress("unused")
class BrandMapper : ResponseFieldMapper<Brand> {
    override fun map(responseReader: ResponseReader): Brand = Brand(responseReader)
}
