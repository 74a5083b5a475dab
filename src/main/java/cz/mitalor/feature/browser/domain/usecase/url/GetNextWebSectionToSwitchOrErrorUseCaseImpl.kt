/*
 * Picks a section switch from the section that the URL resolves to. The only case that produces a
 * switch is moving from BASKET to PRODUCTS. Every other case, including the URL resolving to the
 * current section, emits null. Errors from the section lookup pass through.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCase
import cz.mitalor.feature.browser.presentation.ui.WebSection
import io.reactivex.rxjava3.core.Single

class GetNextWebSectionToSwitchOrErrorUseCaseImpl(
    private val webSectionUrlUseCase: WebSectionUrlUseCase,
) : GetNextWebSectionToSwitchOrErrorUseCase {
    override fun getNextWebSectionOrError(url: String, current: WebSection): Single<WebSection?> {
        return webSectionUrlUseCase.getSectionFromUrl(url).map { section ->
            when {
                current == section -> null
                section == WebSection.PRODUCTS && current == WebSection.BASKET -> section
                else -> null
            }
        }
    }
}
