/*
 * Exposes Product.invoke as a singleton function value, which ConceptProductListReader passes to
 * readObject for every list item.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Product

object ConceptProductObjectReader : Function1<ResponseReader, Product> {
  override fun invoke(reader: ResponseReader): Product {
    return Product.invoke(reader)
  }
}
