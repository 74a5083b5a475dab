/*
 * Wires three Koin module bodies: the backend library, the customer profile database and the
 * translation string repositories. The app flavor chooses the backend Environment.
 * BackendConfigRepositoryImpl combines that Environment with the id, token-body, user-agent and
 * online-URL repositories, and its config builds the singleton TallaviaBackendLibrary. Each
 * string-repository factory calls Translator.init and then Translator.get on every resolution,
 * passing a backend that has been through withBaseUrl.
 */
package cz.mitalor.app

import android.content.Context
import androidx.room.Room
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_1_2
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_2_3
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_3_4
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_4_5
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_5_6
import cz.mitalor.app.data.database.CustomerProfileDatabase
import cz.mitalor.app.data.repository.BackendConfigRepository
import cz.mitalor.app.data.repository.BackendConfigRepositoryImpl
import cz.mitalor.app.data.repository.TranslatorConfigRepository
import cz.mitalor.app.data.repository.TranslatorConfigRepositoryImpl
import cz.mitalor.app.data.repository.TranslatorStringRepositoryImpl
import cz.mitalor.app.domain.logger.LegacyLogger
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepository
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepositoryImpl
import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.app.domain.repository.ClientSecretsRepositoryImpl
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepositoryImpl
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.app.domain.repository.RequestsApplicationIdAARepositoryImpl
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepository
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepositoryImpl
import cz.mitalor.app.domain.repository.UserAgentRepository
import cz.mitalor.app.domain.repository.UserAgentRepositoryImpl
import cz.mitalor.app.domain.repository.UserPropertyRepository
import cz.mitalor.app.domain.repository.UserPropertyRepositoryImpl
import cz.mitalor.app.logger.LegacyLoggerImpl
import cz.mitalor.base.app.AppBuild
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.translations.Translator
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind

val BackendDataModuleDeclaration: ModuleDeclaration = {
    factory<Environment> {
        // Being a factory, this when runs on every get; UAT and STG map to their own environments
        // and any other flavor falls to LIVE.
        when (get<AppFlavor>()) {
            AppFlavor.UAT -> EnvironmentEnum.UAT
            AppFlavor.STG -> EnvironmentEnum.STG
            else -> EnvironmentEnum.LIVE
        }
    }
    singleOf(::ClientSecretsRepositoryImpl) { bind<ClientSecretsRepository>() }
    factoryOf(::RequestsApplicationIdRepositoryImpl) { bind<RequestsApplicationIdRepository>() }
    factoryOf(::AccessTokenRequestBodiesRepositoryImpl) { bind<AccessTokenRequestBodiesRepository>() }
    factoryOf(::UserAgentRepositoryImpl) { bind<UserAgentRepository>() }
    factory<BackendConfigRepository> {
        // Each resolution builds a new config repository from fresh factory instances, and the
        // logging flag comes straight from AppBuild.logs.
        BackendConfigRepositoryImpl(
            requestsApplicationIdRepository = get(),
            accessTokenRequestBodiesRepository = get(),
            userAgentRepository = get(),
            environment = get(),
            loggingEnabled = get<AppBuild>().logs,
            onlineUrlRepository = get()
        )
    }
    // Koin builds this once, so the config is read on the first resolution only.
    single<TallaviaBackendLibrary> {
        // withBaseUrl applies its overrides to this same instance and returns it, so the singleton
        // carries any custom URLs.
        TallaviaBackendLibraryImpl(config = get<BackendConfigRepository>().getConfig()).withBaseUrl()
    }

    single<UserPropertyRepository> { UserPropertyRepositoryImpl() }
}

val ProfileModuleDeclaration: ModuleDeclaration = {
    single {
        // Migrations cover each step from version 1 to 6, so an install at version 3 runs 3_4, 4_5
        // and 5_6 in sequence. fallbackToDestructiveMigration makes Room drop and recreate the
        // tables when no registered path reaches the target version, which loses stored profiles.
        Room.databaseBuilder(
            get<Context>(),
            CustomerProfileDatabase::class.java,
            "CUSTOMER_PROFILE_DATABSE"
        ).fallbackToDestructiveMigration()
            .addMigrations(
                CUSTOMER_PROFILE_MIGRATION_1_2,
                CUSTOMER_PROFILE_MIGRATION_2_3,
                CUSTOMER_PROFILE_MIGRATION_3_4,
                CUSTOMER_PROFILE_MIGRATION_4_5,
                CUSTOMER_PROFILE_MIGRATION_5_6
            )
            .build()
    }
    single {
        // The DAO is taken from the single database instance, so every DAO user works against the
        // same Room database.
        get<CustomerProfileDatabase>().customerProfileDao()
    }
    singleOf(::CustomerProfileRepositoryImpl) { bind<CustomerProfileRepository>() }
}

val TranslationsModuleDeclaration: ModuleDeclaration = {
    factory<LegacyStringRepository> {
        // init must run before get; because this is a factory, both run again on each resolution,
        // including resolutions made through the StringRepository binding.
        Translator.init(get<TranslatorConfigRepository>().getConfig(), get())
        val legacyTranslator = Translator.get(get())
        // This is the singleton backend, whose config was read when it was first resolved.
        val legacyBackend = get<TallaviaBackendLibrary>()
        TranslatorStringRepositoryImpl(
            translator = legacyTranslator,
            backendLib = legacyBackend
        )
    } bind StringRepository::class
    factory<AAStringRepository> {
        val appBuild: AppBuild = get()
        // This is the only dependency that differs from the BackendData wiring.
        // RequestsApplicationIdAARepositoryImpl is constructed directly instead of the injected
        // RequestsApplicationIdRepository, while the other five values are resolved the same way.
        val appIdAARepository = RequestsApplicationIdAARepositoryImpl()
        val accessTokenRepository = get<AccessTokenRequestBodiesRepository>()
        val environmentRepository = get<Environment>()
        val logs = appBuild.logs
        val repositoryUserAgent = get<UserAgentRepository>()
        val onlineUrlRepository = get<OnlineUrlRepository>()
        // The arguments are positional, so their order must match the constructor: id, token
        // bodies, user agent, environment, logging flag, online URLs.
        val backendConfigRepository = BackendConfigRepositoryImpl(
            appIdAARepository,
            accessTokenRepository,
            repositoryUserAgent,
            environmentRepository,
            logs,
            onlineUrlRepository
        )
        // The config is read once per resolution, right after the repository is built.
        val translatorBackendConfig = backendConfigRepository.getConfig()
        // Unlike LegacyStringRepository, this backend is built from a config assembled here, not
        // taken from the injected TallaviaBackendLibrary.
        val originFlameBackendLibrary =
            TallaviaBackendLibraryImpl(translatorBackendConfig).withBaseUrl()

        // The order is the same as in the legacy factory: init with this backend first, then get.
        Translator.init(
            get<TranslatorConfigRepository>().getConfig(),
            originFlameBackendLibrary
        )

        val dicTranslator =
            Translator.get(get())
        // The repository receives the same backend instance that the translator was initialised
        // with, so both use the same URLs.
        TranslatorStringRepositoryImpl(
            translator = dicTranslator,
            backendLib = originFlameBackendLibrary
        )
    }
    
    factoryOf(::TranslatorConfigRepositoryImpl) { bind<TranslatorConfigRepository>() }
    
    factoryOf(::LegacyLoggerImpl) { bind<LegacyLogger>() }
}

/**
 * With BuildConfig.BASE_URL set, the library's market, identity and web shop addresses are taken
 * from it, "XX" standing for the market.
 */
private fun TallaviaBackendLibrary.withBaseUrl(): TallaviaBackendLibrary = apply {
    // When BASE_URL is null, nothing is set and the library comes back unchanged. Otherwise the
    // suffixes are appended directly with no separator, so the value must end with its own slash;
    // a base of B gives B + "XX/", B + "identityXX/identity" and B + "XX-eshop/".
    BuildConfig.BASE_URL?.let { baseUrl ->
        setCustomInteractorUrls(
            CustomUrlInteractor.CustomUrls(
                baseUrl = baseUrl + "XX/",
                defaultIdentityUrl = baseUrl + "identityXX/identity",
                eshopApiUrl = baseUrl + "XX-eshop/"
            )
        )
    }
}
