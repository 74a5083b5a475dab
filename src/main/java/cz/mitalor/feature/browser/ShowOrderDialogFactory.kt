/*
 * Koin definition that builds a new ShowOrderDialogUseCaseImpl on each call, ignoring both the
 * scope and the injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShowOrderDialogFactory: (Scope, ParametersHolder) -> ShowOrderDialogUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = ShowOrderDialogUseCaseImpl()
}
