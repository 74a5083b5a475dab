/*
 * Maps a response object into RegistrationButtons by passing the reader straight to its invoke
 * factory, which reads the fields itself.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RegistrationButtonsFieldMapper : ResponseFieldMapper<LandingPageQuery.RegistrationButtons> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.RegistrationButtons = LandingPageQuery.RegistrationButtons.invoke(responseReader)
}
