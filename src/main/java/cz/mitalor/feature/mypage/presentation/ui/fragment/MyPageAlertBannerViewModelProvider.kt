/*
 * Resolves MyPageAlertBannerViewModel through Koin on each call, letting this object serve as a
 * no-argument factory lambda. The store owner and extras are read at call time and passed, with
 * the qualifier, the still-unevaluated parameters lambda and the fragment's Koin scope, to
 * resolveViewModel.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MyPageAlertBannerViewModelProvider internal constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MyPageAlertBannerViewModel {
    override fun invoke(): MyPageAlertBannerViewModel {
        // The owner is chosen per call, not at construction.
        val store = storeOwner().viewModelStore
        // Fragment defaults apply only when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MyPageAlertBannerViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
