/*
 * Declares the landing feature's Koin wiring under the key "aa_landing". provideKoinModules hands
 * the framework five modules, covering view models, routing, use cases and data. Many view model
 * dependencies, such as string, market-settings and search repositories, are not bound in this
 * object, so resolution succeeds only when the modules that define them are loaded as well. Most
 * repositories and use cases are factories, while the player cache and the product-launch-seen
 * repository are singletons that every consumer shares.
 */
package cz.mitalor.feature.aa.landing

import android.content.Context
import android.content.SharedPreferences
import com.google.android.exoplayer2.upstream.cache.Cache
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.CurrentVersionRepository
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.UserWasInAAFlagRepository
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCase
import cz.mitalor.app.domain.usecase.LogoutUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.auth.domain.repository.oauth.SharedPreferencesStorageManagerImpl
import cz.mitalor.feature.aa.landing.data.SimpleCacheFactory
import cz.mitalor.feature.aa.landing.data.datasource.local.LandingPageContentsLocalDataSourceImpl
import cz.mitalor.feature.aa.landing.data.datasource.remote.LandingPageContentsRemoteDataSourceImpl
import cz.mitalor.feature.aa.landing.data.repository.LandingPageConfigRepositoryImpl
import cz.mitalor.feature.aa.landing.data.repository.LandingPageContentsRepositoryImpl
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageConfigRepository
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageContentsRepository
import cz.mitalor.feature.aa.landing.domain.repository.PersonalBeautyStoreSeenRepository
import cz.mitalor.feature.aa.landing.domain.repository.SearchRepository
import cz.mitalor.feature.aa.landing.domain.usecase.GetAAFollowUsButtonsUseCase
import cz.mitalor.feature.aa.landing.domain.usecase.GetAAFollowUsButtonsUseCaseImpl
import cz.mitalor.feature.aa.landing.domain.usecase.GetLandingPageContentsUseCase
import cz.mitalor.feature.aa.landing.domain.usecase.GetLandingPageContentsUseCaseImpl
import cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductsSearchFragmentViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFollowUsViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFooterViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.LandingBenefitBannerViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AALeaveRowViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AANeedHelpViewModel
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow.AASignInRowViewModel
import cz.mitalor.feature.aa.landing.router.InternalLandingRouter
import cz.mitalor.feature.aa.landing.router.InternalLandingRouterImpl
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.novage.domain.repository.NovAgeRepository
import cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetLandingPBSModel
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepositoryImpl
import cz.mitalor.feature.product.launch.domain.usecase.GetAAProductLaunchUseCaseImpl
import cz.mitalor.feature.product.launch.domain.usecase.GetProductLaunchUseCase
import cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerUrlRepository
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

object LandingFeatureModule: KoinFeatureModule("aa_landing") {

    /**
     * Each call builds new Module objects, because every helper below runs its module block again.
     */
    override fun provideKoinModules(): List<Module> = listOf(
        fragmentViewModelModule(),
        viewModelModule(),
        uiModule(),
        useCaseModule(),
        dataModule(),
    )

    /**
     * View models for the landing page's individual components, each fetching its dependencies by
     * explicit type.
     */
    fun viewModelModule() = module {
        viewModel { LandingBenefitBannerViewModel(get<AAMarketSettingsRepository>()) }
        viewModel { AAFollowUsViewModel(get<AAStringRepository>(), get<GetAAFollowUsButtonsUseCase>()) }
        viewModel {
            AANeedHelpViewModel(
                get<AAStringRepository>(),
                get<AAMarketSettingsRepository>()
            )
        }
        viewModel { AALeaveRowViewModel(get<AAStringRepository>(), get<LogoutUseCase>()) }
        viewModel { AASignInRowViewModel(get<AAStringRepository>()) }
        viewModel { AAFooterViewModel(get<CurrentVersionRepository>(), get<AAStringRepository>()) }
        // Resolution fails unless some loaded module registers a NovAgeRepository under exactly
        // this qualifier.
        viewModel { NovAgeBannerViewModel(get<NovAgeRepository>(named("AA_NOVAGE_REPOSITORY"))) }
        viewModel { AARegisterViewModel(get<AAStringRepository>(), get<AAMarketSettingsRepository>()) }
        // The caller must pass the Boolean through parametersOf when injecting; without it,
        // destructuring the first parameter fails at creation time.
        viewModel { (flag: Boolean) ->
            StickyBannerViewModel(
                flag,
                get<StickyBannerRepository>(named("AA_STICKY_BANNER_REPOSITORY")),
                get<StickyBannerUrlRepository>()
            )
        }
    }

    fun uiModule() = module {
        // Every injection gets a new router instance.
        factoryOf(::InternalLandingRouterImpl) { bind<InternalLandingRouter>() }
    }

    fun useCaseModule() = module {
        // factoryOf builds each implementation through its constructor, resolving the
        // constructor's arguments from the graph, and exposes it only under the interface that
        // view models request.
        factoryOf(::GetLandingPageContentsUseCaseImpl) { bind<GetLandingPageContentsUseCase>() }
        factoryOf(::GetAAProductLaunchUseCaseImpl) { bind<GetProductLaunchUseCase>() }
        factoryOf(::GetAAFollowUsButtonsUseCaseImpl) { bind<GetAAFollowUsButtonsUseCase>() }
    }

    /**
     * View models for whole screens: the landing page, product search and the product launch
     * pop-up.
     */
    fun fragmentViewModelModule() = module {
        // Dependencies are resolved into locals first and then passed by position. The argument
        // order must follow the constructor, not the lookup order; for example, getLandingPBSModel
        // is fetched after cache but passed sixth.
        viewModel {
            val getImageUrlUseCase = get<GetImageUrlUseCase>()
            val screenSizeHelper = get<ScreenSizeHelper>()
            val handleSavedProductChangeUseCase = get<HandleSavedProductChangeUseCase>()
            val getLandingPageContentsUseCase = get<GetLandingPageContentsUseCase>()
            val landingPageContentsRepository = get<LandingPageContentsRepository>()
            val userWasInAAFlagRepository = get<UserWasInAAFlagRepository>()
            val lastModuleRepository = get<LastModuleRepository>()
            // The Cache is a single from dataModule, so every LandingFragmentViewModel shares one
            // instance.
            val cache = get<Cache>()
            val getLandingPBSModel = get<GetLandingPBSModel>()
            val productLaunchSeenRepository = get<ProductLaunchSeenRepository>()
            // Not bound by any module in this object; landingDataModule provides it as a factory.
            val personalBeautyStoreSeenRepository = get<PersonalBeautyStoreSeenRepository>()
            val sponsorIdRepository = get<SponsorIdRepository>()
            val getProductCodeFromUrlUseCase = get<GetProductCodeFromUrlUseCase>()
            LandingFragmentViewModel(
                getImageUrlUseCase,
                screenSizeHelper,
                handleSavedProductChangeUseCase,
                getLandingPageContentsUseCase,
                landingPageContentsRepository,
                getLandingPBSModel,
                getProductCodeFromUrlUseCase,
                productLaunchSeenRepository,
                personalBeautyStoreSeenRepository,
                sponsorIdRepository,
                userWasInAAFlagRepository,
                lastModuleRepository,
                cache,
            )
        }
        viewModel {
            // Also supplied by landingDataModule, where it is a single built on the search-queries
            // DAO.
            val searchRepository = get<SearchRepository>()
            val handleSavedProductChangeUseCase = get<HandleSavedProductChangeUseCase>()
            val getImageUrlUseCase = get<GetImageUrlUseCase>()
            val screenSizeHelper = get<ScreenSizeHelper>()
            ProductsSearchFragmentViewModel(
                searchRepository,
                getImageUrlUseCase,
                screenSizeHelper,
                handleSavedProductChangeUseCase,
            )
        }
        // Receives GetAAProductLaunchUseCaseImpl, the implementation bound to this interface in
        // useCaseModule.
        viewModel { ProductLaunchPopUpViewModel(get<GetProductLaunchUseCase>()) }
    }

    fun dataModule() = module {
        factoryOf(::LandingPageConfigRepositoryImpl) { bind<LandingPageConfigRepository>() }
        // The landing contents of the selected market (the scanner switch), kept in their own
        // preferences file for when the server can't be reached.
        factory<LandingPageContentsRepository> {
            // The two data sources are constructed inline rather than registered, so they are
            // created only for this repository. Each injection gets new objects, but all of them
            // read and write the same preferences file. The remote source takes the Apollo client
            // named "apollo_client" plus one more dependency resolved by type.
            LandingPageContentsRepositoryImpl(
                LandingPageContentsRemoteDataSourceImpl(get(named("apollo_client")), get()),
                LandingPageContentsLocalDataSourceImpl(SharedPreferencesStorageManagerImpl(
                    get<Context>().getSharedPreferences("landing_page_contents", Context.MODE_PRIVATE)
                ))
            )
        }
        // As a single, LandingFragmentViewModel and any other consumer receive the same instance.
        singleOf(::ProductLaunchSeenRepositoryImpl) { bind<ProductLaunchSeenRepository>() }
        // Created once from the Context on first request, then reused by every
        // LandingFragmentViewModel.
        single<Cache> { SimpleCacheFactory.getCache(get<Context>()) }
        // Consumers must ask for this qualifier, since SharedPreferences is otherwise unbound
        // here. Opening the file from the application context keeps an Activity context from being
        // captured. Within a process, Android returns the same object for the same name, so the
        // factory does not create separate stores.
        factory<SharedPreferences>(named("highlightedConceptSharedPref")) {
            get<Context>().applicationContext.getSharedPreferences("highlighted_concept_shared_pref", Context.MODE_PRIVATE)
        }
    }
}
