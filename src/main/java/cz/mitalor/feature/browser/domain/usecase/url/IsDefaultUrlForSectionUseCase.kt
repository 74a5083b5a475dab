/*
 * Contract for checking whether a URL belongs to a given web section.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import cz.mitalor.feature.browser.presentation.ui.WebSection
import io.reactivex.rxjava3.core.Single

interface IsDefaultUrlForSectionUseCase {
    fun isDefault(url: String, section: WebSection): Single<Boolean>
}
