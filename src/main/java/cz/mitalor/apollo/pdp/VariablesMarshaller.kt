/*
 * Serializes a ProductPageQuery's variables for the request by writing its conceptCode, marketId
 * and locale as string input fields.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val `query`: ProductPageQuery) : InputFieldMarshaller {
  /**
   * The three names written here must match the variable names the query declares, or the server
   * cannot bind them.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("conceptCode", query.conceptCode)
    writer.writeString("marketId", query.marketId)
    writer.writeString("locale", query.locale)
  }
}
