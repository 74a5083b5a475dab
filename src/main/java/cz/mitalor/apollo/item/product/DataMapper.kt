/*
 * Adapts the Data constructor to Apollo's ResponseFieldMapper interface, so a response reader maps
 * straight into the ConceptQuery Data root object.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Data

@Suppress("unused")
class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
