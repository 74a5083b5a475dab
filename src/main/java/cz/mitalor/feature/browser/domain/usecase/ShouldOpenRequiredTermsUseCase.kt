/*
 * Contract deciding, as a Single, whether required terms should be opened.
 */
package cz.mitalor.feature.browser.domain.usecase

import io.reactivex.rxjava3.core.Single

interface ShouldOpenRequiredTermsUseCase {

    fun shouldOpenRequiredTerms(): Single<Boolean>
}
