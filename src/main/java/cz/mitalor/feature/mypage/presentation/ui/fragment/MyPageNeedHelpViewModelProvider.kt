/*
 * Supplies MyPageNeedHelpViewModel from Koin each time it is invoked, so the class can be used
 * where a plain lambda returning that ViewModel is expected. Store and extras are resolved per
 * call; the qualifier, parameters lambda and the fragment's Koin scope are passed through
 * unchanged to resolveViewModel.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.MyPageNeedHelpViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MyPageNeedHelpViewModelProvider internal constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MyPageNeedHelpViewModel {
    override fun invoke(): MyPageNeedHelpViewModel {
        // The store comes from whatever owner the lambda yields at this moment.
        val store = storeOwner().viewModelStore
        // Only when extrasProducer is null are the fragment's default creation extras used
        // instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MyPageNeedHelpViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
