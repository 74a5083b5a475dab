/*
 * Function object that resolves an AANeedHelpViewModel through Koin only when invoked. Lookup goes
 * through the view model store supplied by storeOwner, so two calls against one store share a
 * single instance rather than creating new ones.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AANeedHelpViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AANeedHelpViewModelProvider(
    private val fragment : Fragment,
    private val qualifier : Qualifier?,
    private val storeOwner : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras)?,
    private val parameters : (() -> ParametersHolder)?
) : () -> AANeedHelpViewModel
{
    // Without an extrasProducer, the fragment's defaultViewModelCreationExtras are used. The Koin
    // scope is taken from the fragment on each call. The parameters lambda is handed over
    // unevaluated, and the null key defers the store key to Koin.
    override fun invoke() = resolveViewModel(
        AANeedHelpViewModel::class,
        storeOwner().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
