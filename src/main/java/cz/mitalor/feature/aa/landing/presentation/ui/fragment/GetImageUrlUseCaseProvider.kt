/*
 * Fetches GetImageUrlUseCase from Koin on demand, using the scope obtained from the given
 * component callbacks at the moment of the call.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.content.ComponentCallbacks
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class GetImageUrlUseCaseProvider(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val function : (() -> ParametersHolder)?
) : () -> GetImageUrlUseCase
{
    // A null qualifier selects the unqualified definition. Whether repeated calls return one
    // instance depends on the Koin declaration.
    override fun invoke() : GetImageUrlUseCase = callbacks.getKoinScope().get(
        GetImageUrlUseCase::class, qualifier, function)
}
