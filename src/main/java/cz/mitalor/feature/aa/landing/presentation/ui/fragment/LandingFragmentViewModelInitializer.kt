/*
 * Serves as a zero-argument factory for LandingFragmentViewModel. Every invoke gathers the store,
 * the extras and the Koin scope fresh and then delegates creation or lookup to Koin's
 * resolveViewModel.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [LandingFragmentViewModel] from the fragment's Koin scope, using the given
 * store owner and creation extras, falling back to the fragment's default extras.
 */
internal class LandingFragmentViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<LandingFragmentViewModel> {

    override fun invoke(): LandingFragmentViewModel {
        // The supplier is only called now, so the owner may differ between invokes.
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // A producer, when given, fully overrides the fragment's default extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()
        // The null key keeps one instance per class and qualifier in the store, and parameters
        // apply only if that instance does not yet exist.
        return resolveViewModel(
            LandingFragmentViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
