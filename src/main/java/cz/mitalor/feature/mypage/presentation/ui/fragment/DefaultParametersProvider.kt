/*
 * Supplies Koin parameters holding a single true value; the companion keeps one shared instance.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class DefaultParametersProvider : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(true)

    companion object {
        val instance: () -> ParametersHolder = DefaultParametersProvider()
    }
}
