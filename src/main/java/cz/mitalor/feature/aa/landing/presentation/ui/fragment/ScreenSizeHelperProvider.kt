/*
 * Defers retrieval of ScreenSizeHelper from Koin until invoked, resolving it through the
 * callbacks' scope.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.content.ComponentCallbacks
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ScreenSizeHelperProvider(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val function : (() -> ParametersHolder)?
) : () -> ScreenSizeHelper
{
    // The qualifier and the unevaluated parameters lambda go unchanged to the scope's get on every
    // call.
    override fun invoke() : ScreenSizeHelper = callbacks.getKoinScope().get(
        ScreenSizeHelper::class, qualifier, function)
}
