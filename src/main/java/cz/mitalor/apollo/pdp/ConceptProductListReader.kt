/*
 * Turns each item of a list read into a Product by reading that item as a nested object through
 * ConceptProductObjectReader.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Product

object ConceptProductListReader : Function1<ResponseReader.ListItemReader, Product> {
  override fun invoke(reader: ResponseReader.ListItemReader): Product {
    return reader.readObject<Product>(ConceptProductObjectReader)
  }
}
