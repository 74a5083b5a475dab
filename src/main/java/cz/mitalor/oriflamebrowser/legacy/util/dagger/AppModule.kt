/*
 * Supplies the legacy Dagger graph with app-wide objects, each exposed as a scoped property
 * getter. Some objects are built directly from the constructor Context and the static build and
 * backend config, and the rest are fetched from Koin through KoinComponent.get. Dagger calls each
 * getter once per component and reuses the result. When one getter reads another property of this
 * class, such as sessionManager or backendLibrary, the Kotlin getter runs again and builds a new
 * object instead of returning the one Dagger holds. The flavor in LegacyApp.appBuildConfig chooses
 * between live, custom-URL and mocked backend pieces.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger

import android.accounts.AccountManager
import android.content.Context
import com.google.gson.Gson
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.repository.AnonymousOrderRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.app.domain.repository.SettingsRepository
import cz.mitalor.app.domain.repository.UserWasInAAFlagRepository
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.app.domain.usecase.StoreUserTokenUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.feature.dashboard.domain.usecase.GetDashboardBannersUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetProfilePictureUrlUseCase
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import cz.mitalor.tallavia.appsuite.AppSuiteContainer
import cz.mitalor.tallavia.appsuite.TallaviaAppSuiteContainer
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor
import cz.mitalor.oriflamebackend.interactors.LiveUrlInteractor
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.libimplementation.MockedResponseBackendLibraryImpl
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapperImpl
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.account.SessionManagerImpl
import cz.mitalor.oriflamebrowser.legacy.data.repository.AccountRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.AccountRepositoryImpl
import cz.mitalor.oriflamebrowser.legacy.data.repository.DefaultTrackerRepositoryImpl
import cz.mitalor.oriflamebrowser.legacy.data.repository.LegacyBuildConfigRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.LegacyBuildConfigRepositoryImpl
import cz.mitalor.oriflamebrowser.legacy.data.repository.LocalStorageUserRepositoryImpl
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepositoryImpl
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepositoryImpl
import cz.mitalor.oriflamebrowser.legacy.data.repository.TrackerRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.UserRepository
import cz.mitalor.oriflamebrowser.legacy.domain.AppSuiteInteractor
import cz.mitalor.oriflamebrowser.legacy.domain.AppSuiteInteractorImpl
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractorImpl
import cz.mitalor.oriflamebrowser.legacy.domain.CountryInteractor
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.AddProductsToOrisalesBasketUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CheckNewCustomerOrderUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CreateEndCustomerOrderUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.LogTrackingInfoUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.LogTrackingInfoUseCaseImpl
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RefreshFirebaseTokensUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RefreshFirebaseTokensUseCaseImpl
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCaseImpl
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.ReloginUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.ReloginUseCaseImpl
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManagerImpl
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepositoryImpl
import cz.mitalor.oriflamebrowser.legacy.util.config.BackendConfigHelper
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfigImpl
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * The Context given here stays with the module and goes to every Context-based implementation
 * below. KoinComponent lets the getters that return get() resolve from the global Koin container,
 * with the type taken from the declared property type.
 */
@Module
class AppModule(private val context: Context) : KoinComponent {

    /**
     * Builds the container from a ConfigModel made of the session's locale or its default, null,
     * and the application id. The sessionManager read here is a fresh SessionManagerImpl from that
     * getter.
     */
    @get:Provides
    @get:Singleton
    val appSuiteContainer: AppSuiteContainer
        get() = TallaviaAppSuiteContainer.Builder.build(context,
                ConfigModel(sessionManager.getLocaleOrDefault(), null,
                        LegacyApp.appBuildConfig.applicationId))

    /**
     * The AnalyticsManagerImpl passed in is a new instance from the analyticsManager getter, built
     * over the same Context.
     */
    @get:Provides
    @get:Singleton
    val appSuiteInteractor: AppSuiteInteractor
        get() = AppSuiteInteractorImpl(analyticsManager)

    /**
     * SessionManagerImpl and LocalStorageUserRepositoryImpl both read Gson through this getter, so
     * each receives its own new Gson.
     */
    @get:Provides
    @get:Singleton
    val gson: Gson
        get() = Gson()

    /**
     * AccountManager.get returns the account service for this Context, and both SessionManagerImpl
     * and AccountRepositoryImpl are built on it.
     */
    @get:Provides
    @get:Singleton
    val accountManager: AccountManager
        get() = AccountManager.get(context)

    /**
     * Session state is built from the account service and Gson. Cookies, country, relogin, push
     * registration and the user repository all take a session manager from this getter.
     */
    @get:Provides
    @get:Singleton
    val sessionManager: SessionManager
        get() = SessionManagerImpl(accountManager, gson)

    @get:Provides
    @get:Singleton
    val cookieInteractor: CookieInteractor
        get() = CookieInteractorImpl(sessionManager, urlInteractor)

    @get:Provides
    @get:Singleton
    val countryInteractor: CountryInteractor
        get() = CountryInteractor(sessionManager)

    @get:Provides
    @get:Singleton
    val remoteConfig: RemoteConfig
        get() = RemoteConfigImpl()

    @get:Provides
    @get:Singleton
    val accountRepository: AccountRepository
        get() = AccountRepositoryImpl(accountManager)

    /**
     * Picks the URL source by flavor: FRONTEND gets CustomUrlInteractor, and every other flavor,
     * MOCKED included, gets LiveUrlInteractor. Both read the static
     * BackendConfigHelper.backendConfig.
     */
    @get:Provides
    @get:Singleton
    val urlInteractor: UrlInteractor
        get() = if (LegacyApp.appBuildConfig.flavor === AppFlavor.FRONTEND) CustomUrlInteractor(BackendConfigHelper.backendConfig)
        else LiveUrlInteractor(BackendConfigHelper.backendConfig)

    @get:Provides
    @get:Singleton
    val backendLibrary: TallaviaBackendLibrary
        get() {
            // This branch tests MOCKED, not FRONTEND, so the flavors split differently than in
            // urlInteractor. A MOCKED build pairs mocked responses with LiveUrlInteractor, while a
            // FRONTEND build pairs CustomUrlInteractor with the real TallaviaBackendLibraryImpl.
            return if (LegacyApp.appBuildConfig.flavor === AppFlavor.MOCKED) {
                // Only the mocked variant also takes the Context besides the shared backend
                // config.
                MockedResponseBackendLibraryImpl(context, BackendConfigHelper.backendConfig)
            } else {
                TallaviaBackendLibraryImpl(BackendConfigHelper.backendConfig)
            }
        }

    @get:Provides
    @get:Singleton
    val sharedPreferencesRepository: SharedPreferencesRepository
        get() = SharedPreferencesRepositoryImpl(context)

    /**
     * The type argument of get() is inferred from the property type, so changing the declared type
     * changes which Koin definition is looked up. If Koin has no matching definition, the lookup
     * throws when Dagger first asks for this value.
     */
    @get:Provides
    @get:Singleton
    val screenSizeHelper: ScreenSizeHelper
        get() = get()

    @get:Provides
    @get:Singleton
    val selectMarketUseCase: SelectMarketUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val legacyBuildConfigRepository: LegacyBuildConfigRepository
        get() = LegacyBuildConfigRepositoryImpl()

    @get:Provides
    @get:Singleton
    val marketSelectionRepository: MarketSelectionRepository
        get() = get()

    @get:Provides
    @get:Singleton
    val legacyStringRepository: LegacyStringRepository
        get() = get()

    @get:Provides
    @get:Singleton
    val anonymousOrderRepository: AnonymousOrderRepository
        get() = get()

    /**
     * Relogin is composed from the backend library, session, preferences and both push use cases.
     * Each is read through its getter here, so this use case gets its own instances rather than
     * the ones Dagger hands to other consumers.
     */
    @get:Provides
    @get:Singleton
    val reloginUseCase: ReloginUseCase
        get() = ReloginUseCaseImpl(backendLibrary, sessionManager,
                sharedPreferencesRepository, registerPushToAzureUseCase, refreshFirebaseTokensUseCase)

    @get:Provides
    @get:Singleton
    val baseSubscriptionWrapper: BaseSubscriptionWrapper
        get() = BaseSubscriptionWrapperImpl()

    /**
     * Looks up LegacyRouter under a Koin qualifier equal to the class's simple name. Renaming the
     * class changes that qualifier, so the lookup only matches a definition registered under the
     * same name.
     */
    @get:Provides
    @get:Singleton
    val legacyRouter: LegacyRouter
        get() = get(named(LegacyRouter::class.java.simpleName))

    @get:Provides
    @get:Singleton
    val settingsRepository: SettingsRepository
        get() = get()

    @get:Provides
    @get:Singleton
    val notificationManager: NotificationManager
        get() = NotificationManagerImpl(context)

    @get:Provides
    @get:Singleton
    val checkNewCustomerOrderUseCase: CheckNewCustomerOrderUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val lastModuleRepository: LastModuleRepository
        get() = get()

    @get:Provides
    @get:Singleton
    val storeUserTokenUseCase: StoreUserTokenUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val checkHasRequiredTermsUseCase: CheckHasRequiredTermsUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val notificationStorageRepository: NotificationStorageRepository
        get() = NotificationStorageRepositoryImpl(context)

    /**
     * Built from the Context, a Gson from the gson getter and a session manager from this module.
     */
    @get:Provides
    @get:Singleton
    val userRepository: UserRepository
        get() = LocalStorageUserRepositoryImpl(context, gson, sessionManager)

    @get:Provides
    @get:Singleton
    val trackerRepository: TrackerRepository
        get() = DefaultTrackerRepositoryImpl()

    /**
     * Tracking logs go through a DefaultTrackerRepositoryImpl that the trackerRepository getter
     * creates fresh for this use case.
     */
    @get:Provides
    @get:Singleton
    val logTrackingInfoUseCase: LogTrackingInfoUseCase
        get() = LogTrackingInfoUseCaseImpl(trackerRepository)

    @get:Provides
    @get:Singleton
    val analyticsManager: AnalyticsManager
        get() = AnalyticsManagerImpl(context)

    @get:Provides
    @get:Singleton
    val getLegacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val customerProfileRepository: CustomerProfileRepository
        get() = get()

    /**
     * Push preferences feed both refreshFirebaseTokensUseCase and registerPushToAzureUseCase. Each
     * reads this getter and so gets its own PushPreferencesRepositoryImpl over the same Context.
     */
    @get:Provides
    @get:Singleton
    val pushPreferencesRepository: PushPreferencesRepository
        get() = PushPreferencesRepositoryImpl(context)

    @get:Provides
    @get:Singleton
    val refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase
        get() = RefreshFirebaseTokensUseCaseImpl(pushPreferencesRepository)

    /**
     * Registration needs the session, backend library, shared preferences and push preferences.
     * reloginUseCase also builds its own instance of this use case through this getter.
     */
    @get:Provides
    @get:Singleton
    val registerPushToAzureUseCase: RegisterPushToAzureUseCase
        get() = RegisterPushToAzureUseCaseImpl(sessionManager, backendLibrary,
                sharedPreferencesRepository, pushPreferencesRepository)

    @get:Provides
    @get:Singleton
    val getImageUrlUseCase: GetImageUrlUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val getProfilePictureUrlUseCase: GetProfilePictureUrlUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val getDashboardBannersUseCase: GetDashboardBannersUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val createEndCustomerOrderUseCase: CreateEndCustomerOrderUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val analyticsUseCase: AnalyticsUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val addProductsToOrisalesBasketUseCase: AddProductsToOrisalesBasketUseCase
        get() = get()

    @get:Provides
    @get:Singleton
    val orderRepository: OrderRepository
        get() = get()

    /**
     * Like the other properties returning get(), this hands construction to Koin, so Dagger's
     * singleton scope only caches whatever Koin returns on the first request.
     */
    @get:Provides
    @get:Singleton
    val userWasInAAFlagRepository: UserWasInAAFlagRepository
        get() = get()
}
