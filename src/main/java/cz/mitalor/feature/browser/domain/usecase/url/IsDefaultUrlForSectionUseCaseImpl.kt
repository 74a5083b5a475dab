/*
 * Reports true only when the URL resolves to exactly the given section. Any error from the section
 * lookup becomes false instead of failing the Single.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCase
import cz.mitalor.feature.browser.presentation.ui.WebSection
import io.reactivex.rxjava3.core.Single

class IsDefaultUrlForSectionUseCaseImpl(
    private val webSectionUrlUseCase: WebSectionUrlUseCase,
) : IsDefaultUrlForSectionUseCase {
    override fun isDefault(url: String, section: WebSection): Single<Boolean> {
        return webSectionUrlUseCase.getSectionFromUrl(url)
            .map { it == section }
            .onErrorReturn { false }
    }
}
