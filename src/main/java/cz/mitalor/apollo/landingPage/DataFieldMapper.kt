/*
 * Lets Apollo map a response by handing its reader unchanged to LandingPageQuery.Data's invoke
 * factory.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataFieldMapper : ResponseFieldMapper<LandingPageQuery.Data> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Data = LandingPageQuery.Data.invoke(responseReader)
}
