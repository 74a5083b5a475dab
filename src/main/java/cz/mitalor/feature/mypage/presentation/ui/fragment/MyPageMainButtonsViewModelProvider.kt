/*
 * Each call resolves the MyPageMainButtonsViewModel through Koin. The store comes from the owner
 * producer and the scope from the fragment. When the store already holds a matching instance, it
 * is returned instead of a new one.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MyPageMainButtonsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> MyPageMainButtonsViewModel {

    /**
     * The owner producer is called each time. Absent extras fall back to the fragment's default
     * creation extras. The parameters producer is forwarded as a function for Koin to call.
     */
    override fun invoke(): MyPageMainButtonsViewModel =
        resolveViewModel(
            MyPageMainButtonsViewModel::class,
            ownerProducer().viewModelStore,
            null, // key
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
}
