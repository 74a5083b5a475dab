/*
 * Adapts the Data constructor to Apollo's ResponseFieldMapper interface, behaving exactly like
 * DataMapper by passing the reader straight to the Data constructor.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Data

@Suppress("unused")
class DataResponseFieldMapper: ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
