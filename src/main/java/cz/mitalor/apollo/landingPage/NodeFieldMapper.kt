/*
 * Maps a response object into a Node by passing the reader unchanged to Node's invoke factory.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NodeFieldMapper : ResponseFieldMapper<LandingPageQuery.Node> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Node = LandingPageQuery.Node.invoke(responseReader)
}
