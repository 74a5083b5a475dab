/*
 * Deferred Koin lookup of LandingRouter through the scope tied to the given component callbacks.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.content.ComponentCallbacks
import cz.mitalor.feature.aa.landing.router.LandingRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LandingRouterProvider(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val function : (() -> ParametersHolder)?
) : () -> LandingRouter
{
    // Every call repeats the lookup. Instance reuse therefore depends on how LandingRouter is
    // declared in Koin, not on this class.
    override fun invoke() : LandingRouter = callbacks.getKoinScope().get(
        LandingRouter::class, qualifier, function)
}
