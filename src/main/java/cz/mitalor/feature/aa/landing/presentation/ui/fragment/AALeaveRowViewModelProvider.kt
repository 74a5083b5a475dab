/*
 * Lazily resolves an AALeaveRowViewModel through Koin and can be passed anywhere a () ->
 * AALeaveRowViewModel is expected. Each invoke looks the view model up in the store of whatever
 * owner storeOwner returns at that moment, so repeated calls against the same store give back the
 * instance already held there.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AALeaveRowViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AALeaveRowViewModelProvider(
    private val fragment : Fragment,
    private val qualifier : Qualifier?,
    private val storeOwner : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras)?,
    private val parameters : (() -> ParametersHolder)?
) : () -> AALeaveRowViewModel
{
    // storeOwner and extrasProducer are evaluated on every call, not at construction. When no
    // extras producer is given, the fragment's default creation extras are used. The null key
    // leaves the store key to Koin's default.
    override fun invoke() = resolveViewModel(
        AALeaveRowViewModel::class,
        storeOwner().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
