/*
 * Wraps Edge1's invoke factory as a function value that list readers can pass.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeReader : Function1<ResponseReader, LandingPageQuery.Edge1> {
  override fun invoke(reader: ResponseReader): LandingPageQuery.Edge1 = LandingPageQuery.Edge1.invoke(reader)
}
