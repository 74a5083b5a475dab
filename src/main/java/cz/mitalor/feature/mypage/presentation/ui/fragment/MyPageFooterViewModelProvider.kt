/*
 * Acts as a no-argument factory for MyPageFooterViewModel, resolving it via Koin whenever invoked.
 * Every call asks the owner lambda for a ViewModelStore, picks creation extras, and forwards those
 * together with the qualifier, the parameters lambda and the fragment's Koin scope to
 * resolveViewModel.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MyPageFooterViewModelProvider internal constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MyPageFooterViewModel {
    override fun invoke(): MyPageFooterViewModel {
        val store = storeOwner().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MyPageFooterViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
