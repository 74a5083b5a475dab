/*
 * Each call resolves the EditProfileRowViewModel through Koin. The ViewModelStore comes from the
 * owner producer and the scope from the fragment. If the store already holds a matching instance,
 * that instance is returned rather than a new one.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.EditProfileRowViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class EditProfileRowViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> EditProfileRowViewModel {

    /**
     * The owner producer runs on every call. Extras fall back to the fragment's default creation
     * extras when no producer is given. The parameters producer is handed on uncalled, for Koin to
     * call itself.
     */
    override fun invoke(): EditProfileRowViewModel =
        resolveViewModel(
            EditProfileRowViewModel::class,
            ownerProducer().viewModelStore,
            null, // key
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
}
