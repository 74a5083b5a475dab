/*
 * Contract for deciding, from a URL and the current section, which web section to switch to.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import cz.mitalor.feature.browser.presentation.ui.WebSection
import io.reactivex.rxjava3.core.Single

interface GetNextWebSectionToSwitchOrErrorUseCase {
   fun getNextWebSectionOrError(url: String, current: WebSection): Single<WebSection?>
}
