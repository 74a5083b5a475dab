/*
 * Supplies a Koin parameter holder that carries the single value true each time it is invoked as a
 * function.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object LandingFragmentParametersProvider : (() -> ParametersHolder) {
    override fun invoke(): ParametersHolder {
        return parametersOf(true)
    }
}
