/*
 * Registers the app's data-layer dependencies in a Koin module: private SharedPreferences files,
 * two Room databases and their DAOs, remote data sources bound to named API clients, and the
 * repositories and use cases built on them. Registering a definition creates nothing. Koin builds
 * each object the first time it is requested, once per container for single and singleOf, and anew
 * on every request for factory and factoryOf. Because lookup is lazy, the order of declarations
 * does not matter. Every get() must still resolve somewhere in the Koin graph that loads this
 * module, including the named clients and the USER_CREDENTIALS_REPO qualifier.
 */
package cz.mitalor.app

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import cz.mitalor.APOLLO_CLIENT
import cz.mitalor.CC_API
import cz.mitalor.GLOBAL_API_CLIENT_ANONYMOUS
import cz.mitalor.GLOBAL_API_CLIENT_FOR_IDENTITY
import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.database.PaymentProvidersDatabase
import cz.mitalor.app.data.datasource.local.EnabledMarketsDBDao
import cz.mitalor.app.data.datasource.local.EnabledMarketsFtsDao
import cz.mitalor.app.data.datasource.local.MarketSettingsDBDao
import cz.mitalor.app.data.datasource.remote.AAMarketSettingsRemoteDataSource
import cz.mitalor.app.data.datasource.remote.AAMarketSettingsRemoteDataSourceImpl
import cz.mitalor.app.data.datasource.remote.CultureRemoteDataSource
import cz.mitalor.app.data.datasource.remote.CultureRemoteDataSourceImpl
import cz.mitalor.app.data.datasource.remote.IdentityUrlRemoteDataSource
import cz.mitalor.app.data.datasource.remote.IdentityUrlRemoteDataSourceImpl
import cz.mitalor.app.data.datasource.remote.OnlineUrlRemoteDataSource
import cz.mitalor.app.data.datasource.remote.OnlineUrlRemoteDataSourceImpl
import cz.mitalor.app.data.datasource.remote.PaymentProvidersRemoteDataSource
import cz.mitalor.app.data.datasource.remote.PaymentProvidersRemoteDataSourceImpl
import cz.mitalor.app.data.repository.AAMarketSettingsRepositoryImpl
import cz.mitalor.app.data.repository.CurrentVersionRepositoryImpl
import cz.mitalor.app.data.repository.DebuggingPasswordRepositoryImpl
import cz.mitalor.app.data.repository.EnabledMarketsRepositoryImpl
import cz.mitalor.app.data.repository.GlobalSitecoreUrlRepository
import cz.mitalor.app.data.repository.GlobalSitecoreUrlRepositoryImpl
import cz.mitalor.app.data.repository.LastModuleRepositoryImpl
import cz.mitalor.app.data.repository.MarketSelectionRepositoryImpl
import cz.mitalor.app.data.repository.MarketSettingsRepositoryImpl
import cz.mitalor.app.data.repository.MarketTypeRepositoryImpl
import cz.mitalor.app.data.repository.OrderFinishedFlagRepositoryImpl
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.repository.AccessTokenUrlRepository
import cz.mitalor.app.domain.repository.AccessTokenUrlRepositoryImpl
import cz.mitalor.app.domain.repository.ConnectivityRepository
import cz.mitalor.app.domain.repository.ConnectivityRepositoryImpl
import cz.mitalor.app.domain.repository.CultureRepository
import cz.mitalor.app.domain.repository.CultureRepositoryImpl
import cz.mitalor.app.domain.repository.CurrentVersionRepository
import cz.mitalor.app.domain.repository.DebuggingPasswordRepository
import cz.mitalor.app.domain.repository.IdentityUriRepository
import cz.mitalor.app.domain.repository.IdentityUriRepositoryImpl
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.LatestSeenOrderRepository
import cz.mitalor.app.domain.repository.LatestSeenOrderRepositoryImpl
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.repository.MarketTypeRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepositoryImpl
import cz.mitalor.app.domain.repository.OrderFinishedFlagRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.app.domain.repository.OrderRepositoryImpl
import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import cz.mitalor.app.domain.repository.PaymentProvidersRepositoryImpl
import cz.mitalor.app.domain.repository.UserWasInAAFlagRepository
import cz.mitalor.app.domain.repository.UserWasInAAFlagRepositoryImpl
import cz.mitalor.app.domain.usecase.GetLocalizedStringUseCase
import cz.mitalor.app.domain.usecase.GetLocalizedStringUseCaseImpl
import cz.mitalor.app.domain.usecase.StoreUserTokenUseCase
import cz.mitalor.app.domain.usecase.StoreUserTokenUseCaseImpl
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepositoryImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.SharedPreferencesStorageManagerImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

object AppDataModuleDefinition {
    fun defineAppDataBeans(module: Module) {
        // A single storage manager keeps the "oauth" preferences file behind one shared instance,
        // so every consumer sees the same stored state.
        module.single<StorageManager> {
            SharedPreferencesStorageManagerImpl(androidContext().getSharedPreferences("oauth", Context.MODE_PRIVATE))
        }
        // This factory runs getSharedPreferences on each request, but Android caches preferences
        // by name per process, so callers still get the same object. The qualifier string must
        // match the one used in the lookup for LastModuleRepositoryImpl below.
        module.factory(named("lastModuleSharedPreferences")) {
            androidContext().getSharedPreferences("lastModuleSharedPreferences", Context.MODE_PRIVATE)
        }
        module.factory(named("marketSelectionSharedPreferences")) {
            androidContext().getSharedPreferences("marketSelectionSharedPreferences", Context.MODE_PRIVATE)
        }
        // A new use case is made per injection, and its dependency is resolved by the qualifier
        // name alone. A missing "USER_CREDENTIALS_REPO" definition fails only when this factory
        // first runs.
        module.factory<StoreUserTokenUseCase> { StoreUserTokenUseCaseImpl(get(named("USER_CREDENTIALS_REPO"))) }
        // The implementation receives a lambda rather than a Context, so the Android context is
        // looked up each time the implementation invokes it.
        module.factory<GetLocalizedStringUseCase> { GetLocalizedStringUseCaseImpl { androidContext() } }
        module.single<LastModuleRepository> {
            // Every SharedPreferences definition here is qualified, so an unqualified
            // get<SharedPreferences>() would not find one. The name must be given explicitly.
            LastModuleRepositoryImpl(get<SharedPreferences>(named("lastModuleSharedPreferences")))
        }
        module.single<MarketSelectionRepository> {
            // The second get() is resolved from the constructor's parameter type.
            MarketSelectionRepositoryImpl(get<SharedPreferences>(named("marketSelectionSharedPreferences")), get())
        }
        // Keeping the database single means every DAO taken from it shares one Room instance.
        // Renaming "payment_providers_database" would open a different, empty database file.
        module.single<PaymentProvidersDatabase> {
            Room.databaseBuilder(androidContext(), PaymentProvidersDatabase::class.java, "payment_providers_database").build()
        }
        // singleOf resolves each constructor parameter of the referenced class with get(). bind
        // makes the instance available as OrderRepository, which is the type consumers must ask
        // for.
        module.singleOf(::OrderRepositoryImpl) { bind<OrderRepository>() }
        module.singleOf(::LatestSeenOrderRepositoryImpl) { bind<LatestSeenOrderRepository>() }
        module.singleOf(::UserWasInAAFlagRepositoryImpl) { bind<UserWasInAAFlagRepository>() }
        module.singleOf(::OrderFinishedFlagRepositoryImpl) { bind<OrderFinishedFlagRepository>() }
        module.single<MarketDatabase> {
            Room.databaseBuilder(androidContext(), MarketDatabase::class.java, "market_database").build()
        }
        // The DAOs are singles taken from the one MarketDatabase, so they all work on the same
        // open database.
        module.single<EnabledMarketsDBDao> { get<MarketDatabase>().enabledMarketsDao() }
        module.single<EnabledMarketsFtsDao> { get<MarketDatabase>().enabledMarketsFtsDao() }
        module.singleOf(::EnabledMarketsRepositoryImpl) { bind<EnabledMarketsRepository>() }
        module.single<MarketSettingsDBDao> { get<MarketDatabase>().marketSettingsDao() }
        module.singleOf(::MarketSettingsRepositoryImpl) { bind<MarketSettingsRepository>() }
        module.singleOf(::MarketTypeRepositoryImpl) { bind<MarketTypeRepository>() }
        module.singleOf(::CurrentVersionRepositoryImpl) { bind<CurrentVersionRepository>() }
        // The remote source uses the client registered under GLOBAL_API_CLIENT_FOR_IDENTITY. Being
        // a factory, each repository that asks for it gets its own instance.
        module.factory<IdentityUrlRemoteDataSource> {
            IdentityUrlRemoteDataSourceImpl(get(named(GLOBAL_API_CLIENT_FOR_IDENTITY)), get())
        }
        // The DAO is taken directly from MarketDatabase instead of through a separate definition.
        // The other two arguments are resolved from the constructor's parameter types.
        module.single<IdentityUriRepository> { IdentityUriRepositoryImpl(get<MarketDatabase>().identityUrlDao(), get(), get()) }
        module.single<PaymentProvidersRepository> { PaymentProvidersRepositoryImpl(get(), get<PaymentProvidersDatabase>().getDao()) }
        // This source uses the anonymous global client rather than the identity one.
        module.factory<CultureRemoteDataSource> { CultureRemoteDataSourceImpl(get(named(GLOBAL_API_CLIENT_ANONYMOUS)), get(), get()) }
        module.single<CultureRepository> { CultureRepositoryImpl(get(), get(), get<MarketDatabase>().cultureDao()) }

        // Remote data sources + repositories for payment providers, AA markets, access-token URL and Sitecore URLs.
        module.factory<PaymentProvidersRemoteDataSource> { PaymentProvidersRemoteDataSourceImpl(get(named(CC_API))) }
        // The remote source is built on the client registered under APOLLO_CLIENT.
        module.factory<AAMarketSettingsRemoteDataSource> { AAMarketSettingsRemoteDataSourceImpl(get(named(APOLLO_CLIENT)), get()) }
        module.single<AAMarketSettingsRepository> {
            // The AA market settings DAO comes from the same MarketDatabase as the other market
            // DAOs.
            AAMarketSettingsRepositoryImpl(get(), get<MarketDatabase>().aaMarketSettingsDao(), get(), get())
        }
        module.singleOf(::AccessTokenUrlRepositoryImpl) { bind<AccessTokenUrlRepository>() }
        module.factory<OnlineUrlRemoteDataSource> { OnlineUrlRemoteDataSourceImpl(get(named(GLOBAL_API_CLIENT_ANONYMOUS)), get()) }
        // The repository combines the online URL DAO with two type-resolved dependencies. The
        // OnlineUrlRemoteDataSource factory above is a candidate for one of them.
        module.single<OnlineUrlRepository> { OnlineUrlRepositoryImpl(get<MarketDatabase>().onlineUrlDao(), get(), get()) }
        module.singleOf(::GlobalSitecoreUrlRepositoryImpl) { bind<GlobalSitecoreUrlRepository>() }

        // As with the localized-string use case, the repository gets a lambda, so the context is
        // fetched when the lambda is called.
        module.single<ConnectivityRepository> { ConnectivityRepositoryImpl { androidContext() } }
        // factoryOf gives each consumer its own formatter instance instead of a shared one.
        module.factoryOf(::CurrencyFormatterRepositoryImpl) { bind<CurrencyFormatterRepository>() }
        module.singleOf(::DebuggingPasswordRepositoryImpl) { bind<DebuggingPasswordRepository>() }
    }
}

/**
 * ModuleDeclaration is a receiver lambda on Module, so `this` is the module being built. Passing
 * this value to Koin's module builder adds every definition above to that module.
 */
val AppDataModuleDeclaration: ModuleDeclaration = { AppDataModuleDefinition.defineAppDataBeans(this) }
