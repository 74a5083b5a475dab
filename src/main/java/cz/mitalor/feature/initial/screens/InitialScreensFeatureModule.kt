/*
 * Registers the initial-screens feature's dependencies with Koin under the "initial_screens" name,
 * split into four modules that provideKoinModules returns together. The router is one shared
 * instance exposed under two interfaces, each use case is a new factory instance per lookup, and
 * view models are built through Koin's androidx viewModel DSL. Several view models take runtime
 * parameters that callers must pass in the declared order and types, while the remaining
 * constructor arguments are resolved by type from the use cases and repositories registered here
 * and elsewhere.
 */
package cz.mitalor.feature.initial.screens

import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.initial.onboarding.presentation.OnboardingRouter
import cz.mitalor.feature.initial.screens.data.usecase.FindLocalMarketUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.GetMarketSelectionNavigationEventUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.GetTermsLinkUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.IsBecomeConsultantLinkEnabledUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.IsTermsLinkEnabledUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.LoginViaUserCredentialsUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.login.loginDataModule
import cz.mitalor.feature.initial.screens.domain.usecase.FindLocalMarketUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketSelectionNavigationEventUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.GetTermsLinkUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.GetUsersValidBlockingCodesUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsBecomeConsultantLinkEnabledUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsEndCustomerUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsTermsLinkEnabledUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.LoginViaUserCredentialsUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.RecoverPasswordUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.SetNewPasswordUseCase
import cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.ForgottenPasswordFragmentViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.InitialHostViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.MarketSelectionFragmentViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel
import cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import cz.mitalor.translations.Translator
import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object InitialScreensFeatureModule : KoinFeatureModule("initial_screens") {
    /**
     * Each call builds fresh Module objects, since every module function below runs its module
     * block anew.
     */
    override fun provideKoinModules(): List<Module> = listOf(
        viewModelModule(),
        dataModule(),
        uiModule(),
        loginDataModule()
    )

    fun uiModule() = module {
        // Both bind calls point at the same singleton, so OnboardingRouter and
        // InternalInitialScreensRouter lookups return one object and share any state it holds;
        // constructor arguments are resolved by type.
        singleOf(::InternalInitialScreensRouterImpl) {
            bind<OnboardingRouter>()
            bind<InternalInitialScreensRouter>()
        }
    }

    fun viewModelModule() = module {
        viewModel { InitialHostViewModel() }
        // Each get() is resolved from the matching constructor parameter's type, so five bindings
        // must exist for this to build.
        viewModel { MarketSelectionFragmentViewModel(get(), get(), get(), get(), get()) }
        viewModel { ChooseModeFragmentViewModel(get(), get(), get(), get(), get(), get()) }
        // Parameters are destructured by position, so callers must pass a String then a Boolean,
        // in that order.
        viewModel { (text: String, flag: Boolean) ->
            // Dependencies are resolved in this order before the constructor call
            val isTermsLinkEnabledUseCase = get<IsTermsLinkEnabledUseCase>()
            val isBecomeConsultantLinkEnabledUseCase = get<IsBecomeConsultantLinkEnabledUseCase>()
            val legacyStringRepository = get<LegacyStringRepository>()
            val loginViaUserCredentialsUseCase = get<LoginViaUserCredentialsUseCase>()
            val getTermsLinkUseCase = get<GetTermsLinkUseCase>()
            val lastModuleRepository = get<LastModuleRepository>()
            val getUsersValidBlockingCodesUseCase = get<GetUsersValidBlockingCodesUseCase>()
            val isEndCustomerUseCase = get<IsEndCustomerUseCase>()
            // Arguments are passed by local name rather than by resolution order, so reordering
            // the lookups above does not change which value reaches which constructor parameter.
            LoginFragmentViewModel(
                text,
                flag,
                isTermsLinkEnabledUseCase,
                isBecomeConsultantLinkEnabledUseCase,
                loginViaUserCredentialsUseCase,
                getUsersValidBlockingCodesUseCase,
                legacyStringRepository,
                isEndCustomerUseCase,
                lastModuleRepository,
                getTermsLinkUseCase
            )
        }
        // Same positional contract as the login view model: a String first, then a Boolean.
        viewModel { (text: String, flag: Boolean) ->
            val legacyStringRepository = get<LegacyStringRepository>()
            val recoverPasswordUseCase = get<RecoverPasswordUseCase>()
            val marketSettingsRepository = get<MarketSettingsRepository>()
            ForgottenPasswordFragmentViewModel(
                text,
                flag,
                legacyStringRepository,
                marketSettingsRepository,
                recoverPasswordUseCase
            )
        }
        // The caller's order is text, flag, otherFlag, but the constructor takes flag first; for
        // example parameters ("x", true, false) become SetPasswordFragmentViewModel(true, "x",
        // ..., ..., false).
        viewModel { (text: String, flag: Boolean, otherFlag: Boolean) ->
            val setNewPasswordUseCase = get<SetNewPasswordUseCase>()
            val legacyStringRepository = get<LegacyStringRepository>()
            SetPasswordFragmentViewModel(flag, text, legacyStringRepository, setNewPasswordUseCase, otherFlag)
        }
        // The single Boolean parameter goes first, and the other two arguments are resolved by
        // type.
        viewModel { (flag: Boolean) -> StickyBannerViewModel(flag, get(), get()) }
        viewModel { NewAppPopUpViewModel(get(), get()) }
    }

    fun dataModule() = module {
        // The Context lookup sits inside a lambda, so get<Context>() runs only when the
        // implementation invokes it, not when this factory runs.
        factory<FindLocalMarketUseCase> { FindLocalMarketUseCaseImpl { get<Context>() } }
        factory<GetTermsLinkUseCase> { GetTermsLinkUseCaseImpl(get(), get()) }
        // factoryOf resolves the constructor by type on every lookup, and bind makes it available
        // under the interface used by the login view model.
        factoryOf(::LoginViaUserCredentialsUseCaseImpl) { bind<LoginViaUserCredentialsUseCase>() }
        factoryOf(::GetMarketSelectionNavigationEventUseCaseImpl) { bind<GetMarketSelectionNavigationEventUseCase>() }
        factoryOf(::IsTermsLinkEnabledUseCaseImpl) { bind<IsTermsLinkEnabledUseCase>() }
        factory<IsBecomeConsultantLinkEnabledUseCase> {
            // Translator.get() is called outside Koin, once per resolution of this factory; only
            // the second argument comes from the container.
            IsBecomeConsultantLinkEnabledUseCaseImpl(Translator.get(), get())
        }
    }
}
