/*
 * Declares async lookups between web sections and URLs, where a URL may map to no section.
 */
package cz.mitalor.feature.browser.domain.repository

import cz.mitalor.feature.browser.presentation.ui.WebSection
import io.reactivex.rxjava3.core.Single

interface WebSectionUrlUseCase {
    fun getDefaultUrl(section: WebSection): Single<String>
    fun getSectionFromUrl(url: String): Single<WebSection?>
}
