/*
 * Obtains RestartAppRouter from Koin lazily, through the scope of the component callbacks it was
 * built with.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.content.ComponentCallbacks
import cz.mitalor.app.router.RestartAppRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class RestartAppRouterProvider(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val function : (() -> ParametersHolder)?
) : () -> RestartAppRouter
{
    // The lookup runs anew on each invoke. The qualifier narrows the definition when non-null, and
    // parameters are passed as a lambda.
    override fun invoke() : RestartAppRouter = callbacks.getKoinScope().get(
        RestartAppRouter::class, qualifier, function)
}
