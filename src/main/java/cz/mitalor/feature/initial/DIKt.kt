/*
 * Registers the initial feature's dependencies in a Koin module: a private
 * SharedPreferences-backed storage manager, repositories, and login, password and market-sorting
 * use cases. Definitions declared with single keep one instance per Koin container, while factory
 * definitions build a new object on every injection. Dependencies are matched by type, or by
 * string qualifier where one is given, when an object is first requested. That makes the order of
 * definitions inside the block irrelevant.
 */
package cz.mitalor.feature.initial

import android.content.Context
import cz.mitalor.feature.aa.auth.domain.repository.oauth.SharedPreferencesStorageManagerImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.initial.data.datasource.EnabledMarketsSortingDataSource
import cz.mitalor.feature.initial.data.datasource.EnabledMarketsSortingDataSourceImpl
import cz.mitalor.feature.initial.data.usecase.login.ecommerce.CheckMarketStatusUseCaseImpl
import cz.mitalor.feature.initial.data.usecase.login.ecommerce.GetAccountInfoUseCaseImpl
import cz.mitalor.feature.initial.data.usecase.login.orisales.GetOrisalesCookiesUseCaseImpl
import cz.mitalor.feature.initial.domain.repository.EnabledMarketsSortingOrderRepository
import cz.mitalor.feature.initial.domain.repository.EnabledMarketsSortingOrderRepositoryImpl
import cz.mitalor.feature.initial.domain.repository.OnboardingSeenRepositoryImpl
import cz.mitalor.feature.initial.domain.usecase.GetMarketAuthTokenUseCaseImpl
import cz.mitalor.feature.initial.domain.usecase.IsEndCustomerUseCaseImpl
import cz.mitalor.feature.initial.domain.usecase.RecoverPasswordUseCaseImpl
import cz.mitalor.feature.initial.domain.usecase.SetNewPasswordUseCaseImpl
import cz.mitalor.feature.initial.domain.usecase.SortEnabledMarketsUseCaseImpl
import cz.mitalor.feature.initial.onboarding.domain.repository.OnboardingSeenRepository
import cz.mitalor.feature.initial.screens.data.repository.RecoverPasswordUriRepository
import cz.mitalor.feature.initial.screens.data.repository.RecoverPasswordUriRepositoryImpl
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.CheckMarketStatusUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAccountInfoUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.GetOrisalesCookiesUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketAuthTokenUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsEndCustomerUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.RecoverPasswordUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.SetNewPasswordUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.SortEnabledMarketsUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each call builds a new Module object, so the caller decides how many times these definitions are
 * loaded.
 */
fun initialModule() = module {
    single<StorageManager>(named("INITIAL_STORAGE_MANAGER_NAME")) {
        get<Context>().run {
            // If no preferences object is returned, the definition throws IllegalStateException,
            // and resolving it, or anything that depends on it, fails.
            getSharedPreferences("INITIAL_STORAGE_MANAGER_NAME", Context.MODE_PRIVATE)?.let { prefs ->
                SharedPreferencesStorageManagerImpl(prefs)
            } ?: throw IllegalStateException("Error while obtaining shared preferences from context")
        }
    }

    // As a single, every consumer shares this one repository and, through it, the one private
    // preferences file.
    single<OnboardingSeenRepository> {
        OnboardingSeenRepositoryImpl(
            storageManager = get(named("INITIAL_STORAGE_MANAGER_NAME")),
        )
    }

    // factoryOf resolves every constructor parameter by type and bind exposes the instance under
    // the interface, so a new instance is created per injection.
    factoryOf(::IsEndCustomerUseCaseImpl) { bind<IsEndCustomerUseCase>() }

    factory<GetMarketAuthTokenUseCase> {
        // TallaviaBackendLibrary is passed as a lambda, so it is resolved only when the use case
        // calls it, not when the use case is created.
        GetMarketAuthTokenUseCaseImpl(
            accessTokenUrlRepository = get(),
            backendLibrary = {
                get<TallaviaBackendLibrary>()
            },
            clientSecretsRepository = get(),
            credentialsRepository = get()
        )
    }

    // The qualifier selects the Retrofit definition registered under that name; an unqualified get
    // would look for a different, unnamed definition.
    factory<SetNewPasswordUseCase> {
        SetNewPasswordUseCaseImpl(
            marketSelectionRepository = get(),
            retrofit = get(named("GLOBAL_API_CLIENT_ANONYMOUS"))
        )
    }

    factory<RecoverPasswordUseCase> {
        RecoverPasswordUseCaseImpl(
            ecommerceRepository = get(),
            marketSelectionRepository = get(),
            passwordUriRepository = get(),
            getAccountInfoUseCase = get(),
            retrofit = get(named("GLOBAL_API_CLIENT_ANONYMOUS")),
            backendLibrary = get(),
        )
    }

    // The backend library is resolved eagerly here, unlike the deferred lambda in the auth token
    // use case.
    factory<CheckMarketStatusUseCase> {
        CheckMarketStatusUseCaseImpl(
            backendLibrary = get(),
            onlineUrlRepository = get(),
            retrofit = get(named("GLOBAL_API_CLIENT_ANONYMOUS")),
        )
    }

    factory<GetAccountInfoUseCase> {
        GetAccountInfoUseCaseImpl(
            marketSelectionRepository = get(),
            retrofit = get(named("GLOBAL_API_CLIENT_ANONYMOUS")),
        )
    }

    // The single keeps one onlineUrlRepository reference for the container's lifetime.
    single<RecoverPasswordUriRepository> {
        RecoverPasswordUriRepositoryImpl(
            onlineUrlRepository = get()
        )
    }

    factoryOf(::GetOrisalesCookiesUseCaseImpl) { bind<GetOrisalesCookiesUseCase>() }

    // The context is fetched through a lambda, so it is looked up only when the data source
    // invokes it.
    factory<EnabledMarketsSortingDataSource> {
        EnabledMarketsSortingDataSourceImpl(
            getContext = { get<Context>() },
            gson = get()
        )
    }

    single<EnabledMarketsSortingOrderRepository> {
        EnabledMarketsSortingOrderRepositoryImpl(
            enabledMarketsSortingDataSource = get()
        )
    }

    factory<SortEnabledMarketsUseCase> {
        SortEnabledMarketsUseCaseImpl(
            enabledMarketsSortingOrderRepository = get()
        )
    }
}
