/*
 * Adapts Brand construction to the ResponseFieldMapper interface, so a response reader's current
 * fields become one Brand value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Brand

class BrandResponseFieldMapper : ResponseFieldMapper<Brand> {
  override fun map(responseReader: ResponseReader): Brand = Brand(responseReader)
}
