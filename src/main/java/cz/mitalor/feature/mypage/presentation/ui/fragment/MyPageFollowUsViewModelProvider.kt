/*
 * Each call resolves the MyPageFollowUsViewModel through Koin. The ViewModelStore is taken from
 * the owner producer and the scope from the fragment. An instance already held in that store is
 * reused.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MyPageFollowUsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> MyPageFollowUsViewModel {

    /**
     * The owner producer runs on every call. Null extras are replaced by the fragment's default
     * creation extras. The parameters producer is handed to Koin unevaluated rather than called
     * here.
     */
    override fun invoke(): MyPageFollowUsViewModel =
        resolveViewModel(
            MyPageFollowUsViewModel::class,
            ownerProducer().viewModelStore,
            null, // key
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
}
