/*
 * Adapts Product construction to the ResponseFieldMapper interface, so a response reader's current
 * fields become one Product value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Product

class ProductResponseFieldMapper : ResponseFieldMapper<Product> {
  override fun map(responseReader: ResponseReader): Product = Product(responseReader)
}
