/*
 * Serves as a zero-argument factory for NovAgeBannerViewModel, declared through the function type,
 * which is the same interface as Function0. On each invoke it collects the owner's store, the
 * extras and the fragment's Koin scope, then calls Koin's resolveViewModel.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [NovAgeBannerViewModel] from the fragment's Koin scope, using the given
 * store owner and creation extras, falling back to the fragment's default extras.
 */
internal class NovAgeBannerViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> NovAgeBannerViewModel {

    override fun invoke(): NovAgeBannerViewModel {
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // A present producer's extras replace the defaults and are never combined with them.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()
        // Without a key, the store holds a single instance per class and qualifier and returns it
        // on later calls.
        return resolveViewModel(
            NovAgeBannerViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
