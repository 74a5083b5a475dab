/*
 * Lets Apollo map a response object into a Node1 by passing its reader unchanged to Node1's invoke
 * factory.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Node1FieldMapper : ResponseFieldMapper<LandingPageQuery.Node1> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Node1 = LandingPageQuery.Node1.invoke(responseReader)
}
