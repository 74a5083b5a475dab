/*
 * Registers this feature's Koin definitions: two view models, each built from a Uri given at
 * creation and a use case taken from the container, and two router singletons bound to their
 * interfaces. provideKoinModules hands both modules over together.
 */
package cz.mitalor.feature.aa.registerwithsponsorid

import android.net.Uri
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.registerwithsponsorid.presentation.viewmodel.AAWebViewViewModel
import cz.mitalor.feature.aa.registerwithsponsorid.presentation.viewmodel.RegisterWithSponsorIdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.singleBy

object RegisterWithSponsorIdFeatureModule : KoinFeatureModule("aa_registerwithsponsorid") {

	override fun provideKoinModules(): List<Module> {
		return listOf(
			getViewModelModule(),
			getUiModule()
		)
	}

	fun getViewModelModule() = module {
		// The Uri comes from parameters passed when the view model is requested, not from the
		// container, so callers must supply it.
		viewModel { (uri: Uri) ->
			RegisterWithSponsorIdViewModel(
				pageUri = uri,
				getSponsorInfoMethodUseCase = get()
			)
		}

		viewModel { (uri: Uri) ->
			AAWebViewViewModel(
				uri = uri,
				getConceptCodeFromProductCodeUseCase = get()
			)
		}
	}

	fun getUiModule() = module {
		// singleBy keeps one implementation instance and exposes it only under the interface type.
		singleBy<AAWebViewRouterRouter, AAWebViewRouterRouterImpl>()
		singleBy<RegisterWithSponsorIdRouter, RegisterWithSponsorIdRouterImpl>()
	}
}
