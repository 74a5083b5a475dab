/*
 * Serves as a zero-argument factory for AAFooterViewModel. On every invoke it pulls the store from
 * the current owner, picks the extras and the fragment's Koin scope, and passes them together to
 * Koin's resolveViewModel.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFooterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [AAFooterViewModel] from the fragment's Koin scope, using the given
 * store owner and creation extras, falling back to the fragment's default extras.
 */
internal class AAFooterViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<AAFooterViewModel> {

    override fun invoke(): AAFooterViewModel {
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // The producer runs on every invoke, and its extras fully replace the defaults when it is
        // present.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()
        // The null key lets the store reuse an instance already held under the class and
        // qualifier, so parameters only matter when a new one is created.
        return resolveViewModel(
            AAFooterViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
