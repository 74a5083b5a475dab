/*
 * Registers the Koin definitions for the sponsor-ID registration web view: one shared router
 * exposed through its interface, and two view models each built around a Uri supplied by the
 * caller. Both modules are built in getters, so every call to provideKoinModules creates new
 * module objects.
 */
package cz.mitalor.feature.aa.webview

import android.net.Uri
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel
import cz.mitalor.feature.aa.webview.presentation.viewmodel.RegisterWithSponsorIdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object RegisterWithSponsorIdFeatureModule : KoinFeatureModule("aa_registerwithsponsorid") {

    override fun provideKoinModules() = listOf(viewModelModule, uiModule)

    private val uiModule get() = module {
        // singleOf keeps one instance per Koin container, and bind lets requests for the router
        // interface receive that same instance.
        singleOf(::AAWebViewRouterRouterImpl) {
            bind<AAWebViewRouterRouter>()
        }
    }

    private val viewModelModule get() = module {
        // The caller must pass the Uri as the first injection parameter; every other argument is
        // looked up with get() and resolution fails if no matching definition is registered.
        viewModel { (webUrl: Uri) ->
            RegisterWithSponsorIdViewModel(
                uri = webUrl,
                getSponsorInfoMethodUseCase = get(),
                getProductCodeFromUrlUseCase = get(),
                shouldOpenIntentUseCase = get(),
                mapUrlToIntentUseCase = get(),
                getShareIntentFromMetadata = get(),
                getMetadataFromWebUseCase = get(),
                downloadFileUseCase = get(),
                authenticateStgWebUseCase = get()
            )
        }

        // Same wiring as above, but without the sponsor-info use case.
        viewModel { (webUrl: Uri) ->
            AAWebViewViewModel(
                initialUrl = webUrl,
                getProductCodeFromUrlUseCase = get(),
                shouldOpenIntentUseCase = get(),
                mapUrlToIntentUseCase = get(),
                getShareIntentFromMetadata = get(),
                getMetadataFromWebUseCase = get(),
                downloadFileUseCase = get(),
                authenticateStgWebUseCase = get()
            )
        }
    }
}
