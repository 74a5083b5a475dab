/*
 * Lets SignOutRowViewModel be obtained from Koin by invoking this object like a no-argument
 * lambda. Each call reads a store from the owner lambda and picks creation extras, then forwards
 * them, the qualifier, the parameters lambda as given and the fragment's Koin scope to
 * resolveViewModel.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.SignOutRowViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SignOutRowViewModelProvider internal constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SignOutRowViewModel {
    override fun invoke(): SignOutRowViewModel {
        // Choosing the owner at call time means the store is not fixed at construction.
        val store = storeOwner().viewModelStore
        // The fragment's default extras are used only if no producer was passed.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            SignOutRowViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
