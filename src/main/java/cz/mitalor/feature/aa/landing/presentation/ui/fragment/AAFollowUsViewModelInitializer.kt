/*
 * Serves as a zero-argument factory for AAFollowUsViewModel. Each invoke calls the owner supplier,
 * chooses the extras and reads the fragment's Koin scope at that moment, then passes all of them
 * to Koin's resolveViewModel.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFollowUsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [AAFollowUsViewModel] from the fragment's Koin scope, using the given
 * store owner and creation extras, falling back to the fragment's default extras.
 */
internal class AAFollowUsViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<AAFollowUsViewModel> {

    override fun invoke(): AAFollowUsViewModel {
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // A supplied producer replaces the default extras outright, and the two sets are never
        // merged.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()
        // With a null key, the store keys the instance by class and qualifier, so later calls
        // against the same store get that instance back.
        return resolveViewModel(
            AAFollowUsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
