/*
 * Serves as a zero-argument factory for LandingBenefitBannerViewModel. Each call resolves the
 * store owner, the creation extras and the fragment's Koin scope in that order, and then lets
 * Koin's resolveViewModel fetch or create the instance.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.LandingBenefitBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [LandingBenefitBannerViewModel] from the fragment's Koin scope, using the given
 * store owner and creation extras, falling back to the fragment's default extras.
 */
internal class LandingBenefitBannerViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<LandingBenefitBannerViewModel> {

    override fun invoke(): LandingBenefitBannerViewModel {
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        // When extrasProducer is non-null its result is used as is, and it is called again on
        // every invoke.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()
        // A null key makes the store key the instance by class and qualifier, so repeated calls
        // with the same store and qualifier share one instance.
        return resolveViewModel(
            LandingBenefitBannerViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
