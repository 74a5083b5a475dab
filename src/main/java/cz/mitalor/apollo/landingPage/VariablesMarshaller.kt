/*
 * Writes the query's variables for the request, copying marketId and locale from the query as
 * string input fields.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class VariablesMarshaller(
  private val query: LandingPageQuery
) : InputFieldMarshaller {

  public override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeString("marketId", query.marketId)
    writer.writeString("locale", query.locale)
  }
}
