/*
 * Koin definition that builds a ShowSSLErrorDialogUseCaseImpl from the LegacyStringRepository in
 * the calling scope.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowSSLErrorDialogUseCase
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowSSLErrorDialogUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShowSSLErrorDialogOptions private constructor() :
    (Scope, ParametersHolder) -> ShowSSLErrorDialogUseCase {

    companion object {
        /**
         * The constructor is private, so this shared object is the only instance and is what gets
         * registered as the definition.
         */
        val instance = ShowSSLErrorDialogOptions()
    }

    /**
     * The declared return type is the interface, so Koin binds the result as
     * ShowSSLErrorDialogUseCase, not as the implementation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ShowSSLErrorDialogUseCase = ShowSSLErrorDialogUseCaseImpl(
        scope.get<LegacyStringRepository>()
    )
}
