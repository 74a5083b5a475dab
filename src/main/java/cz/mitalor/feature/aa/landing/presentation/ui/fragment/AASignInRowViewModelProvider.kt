/*
 * Deferred Koin lookup of an AASignInRowViewModel, usable wherever a () -> AASignInRowViewModel is
 * required. It resolves against the store of the owner returned by storeOwner at call time, so
 * calls that hit the same store reuse the view model kept there.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AASignInRowViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AASignInRowViewModelProvider(
    private val fragment : Fragment,
    private val qualifier : Qualifier?,
    private val storeOwner : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras)?,
    private val parameters : (() -> ParametersHolder)?
) : () -> AASignInRowViewModel
{
    // Both the store owner and the extras are read per call. If extrasProducer is null, the
    // fragment's default creation extras fill in. The qualifier, the fragment's Koin scope and the
    // still-unevaluated parameters lambda go straight to resolveViewModel.
    override fun invoke() = resolveViewModel(
        AASignInRowViewModel::class,
        storeOwner().viewModelStore,
        null,
        extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
