/*
 * Resolves StickyBannerViewModel through Koin whenever invoked, so this object can serve as a
 * no-argument factory lambda for it. Store owner and creation extras are evaluated per call and
 * handed, with the qualifier, unevaluated parameters lambda and the fragment's Koin scope, to
 * resolveViewModel.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StickyBannerViewModelProvider internal constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> StickyBannerViewModel {
    override fun invoke(): StickyBannerViewModel {
        // The owner lambda runs only now, deferring the store choice until a ViewModel is needed.
        val store = storeOwner().viewModelStore
        // Missing producer means the fragment's default extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            StickyBannerViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
