/*
 * Supplies SavedProductsQuantityRepository by asking Koin at call time, using the scope derived
 * from the stored component callbacks.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.content.ComponentCallbacks
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SavedProductsQuantityRepositoryProvider(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val function : (() -> ParametersHolder)?
) : () -> SavedProductsQuantityRepository
{
    // Nothing is cached here, so every call performs a fresh scope lookup. Whether the same
    // repository comes back is decided by its Koin definition.
    override fun invoke() : SavedProductsQuantityRepository = callbacks.getKoinScope().get(
        SavedProductsQuantityRepository::class, qualifier, function)
}
