/*
 * Adapts Data construction to the ResponseFieldMapper interface, so a response reader's top-level
 * fields become one Data value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Data

class DataResponseFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
