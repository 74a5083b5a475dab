/*
 * Reads each list element as an Edge1 object, delegating the object's own fields to EdgeReader.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeListItemReader : Function1<ResponseReader.ListItemReader, LandingPageQuery.Edge1> {
  override fun invoke(reader: ResponseReader.ListItemReader): LandingPageQuery.Edge1 = reader.readObject<LandingPageQuery.Edge1>(EdgeReader)
}
