/*
 * Serves as a zero-argument factory for AARegisterViewModel. It reads the owner, extras and Koin
 * scope only when invoked, not at construction, and then hands them to Koin's resolveViewModel.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [AARegisterViewModel] from the fragment's Koin scope, using the given
 * store owner and creation extras, falling back to the fragment's default extras.
 */
internal class AARegisterViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<AARegisterViewModel> {

    override fun invoke(): AARegisterViewModel {
        // Calling the supplier here means the store comes from whichever owner it returns at call
        // time.
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // A given producer's extras win completely, with no merging with the defaults.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()
        // No key is passed, so one instance per class and qualifier lives in this store and is
        // returned again on later calls.
        return resolveViewModel(
            AARegisterViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
