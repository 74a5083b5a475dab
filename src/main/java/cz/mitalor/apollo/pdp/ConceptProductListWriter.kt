/*
 * Writes a nullable list of products item by item, each through the product's own marshaller, in
 * list order.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseWriter
import cz.mitalor.apollo.pdp.ProductPageQuery.Product

object ConceptProductListWriter : Function2<List<Product>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes no items at all, while an empty list also writes none, since forEach never
   * runs.
   */
  override fun invoke(value: List<Product>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it.marshaller())
    }
  }
}
