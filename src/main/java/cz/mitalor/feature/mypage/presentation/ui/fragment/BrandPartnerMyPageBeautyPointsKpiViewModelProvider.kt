/*
 * Resolves a MyPageBeautyPointsKPIViewModel through Koin, packaged as a zero-argument function
 * returning ViewModel so it can serve as a lazy view-model producer. Each invoke looks up the
 * store of whatever owner the owner lambda yields at that moment, inside the fragment's Koin
 * scope.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrandPartnerMyPageBeautyPointsKpiViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val owner: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras?)?,
	private val parameters: ParametersDefinition?
) : () -> ViewModel {
	override fun invoke(): ViewModel {
		// Extras from the producer win; when there is no producer or it returns null, the
		// fragment's default creation extras are used.
		return resolveViewModel(
			MyPageBeautyPointsKPIViewModel::class,
			owner().viewModelStore,
			null,
			extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
			qualifier,
			fragment.getKoinScope(),
			parameters
		)
	}
}
