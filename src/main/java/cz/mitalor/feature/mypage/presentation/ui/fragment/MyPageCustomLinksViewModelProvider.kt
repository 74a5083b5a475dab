/*
 * Each call resolves the MyPageCustomLinksViewModel through Koin. The store comes from the owner
 * producer and the scope from the fragment. An instance already held in that store is reused
 * rather than recreated.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageCustomLinksViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MyPageCustomLinksViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> MyPageCustomLinksViewModel {

    /**
     * The owner producer is evaluated on every call. Missing extras fall back to the fragment's
     * default creation extras. The parameters producer is passed along as a function, not invoked
     * here.
     */
    override fun invoke(): MyPageCustomLinksViewModel =
        resolveViewModel(
            MyPageCustomLinksViewModel::class,
            ownerProducer().viewModelStore,
            null, // key
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
}
