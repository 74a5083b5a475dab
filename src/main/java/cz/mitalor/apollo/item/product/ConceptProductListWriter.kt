/*
 * Writes a list of Products one item at a time, passing each Product's own marshaller to the list
 * item writer so it is written as an object.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseWriter
import cz.mitalor.apollo.item.product.ConceptQuery.Product

object ConceptProductListWriter : (List<Product>?, ResponseWriter.ListItemWriter) -> Unit {
    override operator fun invoke(value: List<Product>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing at all; an empty list also writes no items.
        value?.apply {
            for (it in this) {
                listItemWriter.writeObject(it.marshaller())
            }
        }
    }
}
