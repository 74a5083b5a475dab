/*
 * Registers presentation-layer bindings in a Koin module; most are app-wide singletons, while the
 * typeface provider is rebuilt on each request and the feedback view model follows Android view
 * model scoping.
 */
package cz.mitalor.app.presentation

import android.content.Context
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.domain.usecase.GetImageUrlUseCaseImpl
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.helper.ScreenSizeHelperImpl
import cz.mitalor.app.presentation.ui.TypefaceProvider
import cz.mitalor.app.presentation.ui.TypefaceProviderImpl
import cz.mitalor.app.presentation.ui.TypefaceSwitcherImpl
import cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel
import cz.mitalor.translations.TypefaceSwitcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun presentationModule() = module {
    // One shared switcher; get() must find a registered binding for its third argument or Koin
    // fails when it is first resolved.
    single<TypefaceSwitcher> {
        TypefaceSwitcherImpl(
            "sans-regular.ttf",
            "sans-bold.ttf",
            get(),
        )
    }
    factory<TypefaceProvider> {
        // Context is resolved lazily, each time the provider asks for it
        TypefaceProviderImpl { get<Context>() }
    }
    // Constructor parameters are injected by get(), and bind exposes the instance as the
    // interface.
    singleOf(::GetImageUrlUseCaseImpl) {
        bind<GetImageUrlUseCase>()
    }
    single<ScreenSizeHelper>() {
        ScreenSizeHelperImpl(get())
    }
    viewModel {
        FeedbackDialogViewModel(get())
    }
}
