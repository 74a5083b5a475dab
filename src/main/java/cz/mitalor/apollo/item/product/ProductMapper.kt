/*
 * Adapts the Product constructor to Apollo's ResponseFieldMapper interface, so a response reader
 * maps straight into a ConceptQuery Product, with all field reading left to that constructor.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Product

@Suppress("unused")
class ProductMapper : ResponseFieldMapper<Product> {
    override fun map(responseReader: ResponseReader): Product = Product(responseReader)
}
