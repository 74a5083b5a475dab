/*
 * Resolves InternalLandingRouter from Koin only when invoked, so no lookup happens at construction
 * time.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.content.ComponentCallbacks
import cz.mitalor.feature.aa.landing.router.InternalLandingRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InternalLandingRouterProvider(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val function : (() -> ParametersHolder)?
) : () -> InternalLandingRouter
{
    // The scope is re-fetched from callbacks on every call. A null qualifier picks the unqualified
    // definition, and the parameters lambda reaches Koin unevaluated.
    override fun invoke() : InternalLandingRouter = callbacks.getKoinScope().get(
        InternalLandingRouter::class, qualifier, function)
}
