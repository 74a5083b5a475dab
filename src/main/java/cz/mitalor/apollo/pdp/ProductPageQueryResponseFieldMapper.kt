/*
 * Maps the whole query response to Data by handing the reader to Data, exactly as
 * DataResponseFieldMapper does.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Data

class ProductPageQueryResponseFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
