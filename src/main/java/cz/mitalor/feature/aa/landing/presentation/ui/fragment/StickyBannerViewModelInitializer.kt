/*
 * Serves as a zero-argument factory for StickyBannerViewModel. Nothing is looked up at
 * construction; each invoke reads the owner's store, the extras and the fragment's Koin scope,
 * then passes them to Koin's resolveViewModel.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [StickyBannerViewModel] from the fragment's Koin scope, using the given
 * store owner and creation extras, falling back to the fragment's default extras.
 */
internal class StickyBannerViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<StickyBannerViewModel> {

    override fun invoke(): StickyBannerViewModel {
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // The producer is called anew on each invoke, and its extras fully override the defaults
        // when present.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()
        // A null key means the store keys the instance by class and qualifier, so a second call
        // with the same store and qualifier yields the same instance.
        return resolveViewModel(
            StickyBannerViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
