/*
 * Registers the my-page feature's dependencies in one Koin module: use cases, bonus-point remote
 * data sources, a Room database with its DAOs, repositories and remote data sources. Koin resolves
 * each `get()` lazily when a definition is first requested, so declaration order inside the block
 * does not matter. `factory` definitions build a new instance on every lookup, while `single`
 * definitions build one instance that the Koin container reuses. Named qualifiers pick which
 * registered API client or credentials repository gets injected.
 */
package cz.mitalor.feature.mypage

import androidx.room.Room
import cz.mitalor.feature.mypage.data.database.MyPageDatabase
import cz.mitalor.feature.mypage.data.datasource.local.BeautyPointsDBDao
import cz.mitalor.feature.mypage.data.datasource.local.CurrentPeriodDBDao
import cz.mitalor.feature.mypage.data.datasource.local.MatureMarketChartsDbDao
import cz.mitalor.feature.mypage.data.datasource.local.MyPageLinksDBDao
import cz.mitalor.feature.mypage.data.datasource.local.PeriodsDBDao
import cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao
import cz.mitalor.feature.mypage.data.datasource.remote.CampaignsRemoteDataSource
import cz.mitalor.feature.mypage.data.datasource.remote.CampaignsRemoteDataSourceImpl
import cz.mitalor.feature.mypage.data.datasource.remote.CurrentPeriodRemoteDataSource
import cz.mitalor.feature.mypage.data.datasource.remote.CurrentPeriodRemoteDataSourceImpl
import cz.mitalor.feature.mypage.data.datasource.remote.MyPageLinksRemoteDataSource
import cz.mitalor.feature.mypage.data.datasource.remote.MyPageLinksRemoteDataSourceImpl
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.CumulusBonusPointsRemoteDataSourceImpl
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.MatureMarketBonusPointsRemoteDataSourceImpl
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.orisales.OrisalesBonusPointsRemoteDataSourceImpl
import cz.mitalor.feature.mypage.domain.repository.BeautyPointsRepository
import cz.mitalor.feature.mypage.domain.repository.BeautyPointsRepositoryImpl
import cz.mitalor.feature.mypage.domain.repository.CurrentPeriodRepository
import cz.mitalor.feature.mypage.domain.repository.CurrentPeriodRepositoryImpl
import cz.mitalor.feature.mypage.domain.repository.MyPageLinksRepository
import cz.mitalor.feature.mypage.domain.repository.MyPageLinksRepositoryImpl
import cz.mitalor.feature.mypage.domain.usecase.GetAppSuiteContainer
import cz.mitalor.feature.mypage.domain.usecase.GetAppSuiteContainerImpl
import cz.mitalor.feature.mypage.domain.usecase.GetBPRemoteDataSourceUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetBPRemoteDataSourceUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetEshopApiUrlUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetEshopApiUrlUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.GetProfilePictureUrlUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetProfilePictureUrlUseCaseImpl
import cz.mitalor.feature.mypage.domain.usecase.HasRewardShopUseCase
import cz.mitalor.feature.mypage.domain.usecase.HasRewardShopUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun myPageModule() = module {
    // Domain
    factoryOf(::GetBPRemoteDataSourceUseCaseImpl) { bind<GetBPRemoteDataSourceUseCase>() }
    // The first argument is a lambda, so that dependency is resolved from Koin each time the use
    // case invokes it rather than once when the use case is built.
    factory<GetAppSuiteContainer> { GetAppSuiteContainerImpl({ get() }, get(), get()) }
    factoryOf(::HasRewardShopUseCaseImpl) { bind<HasRewardShopUseCase>() }
    // Each `named` lookup needs a definition registered under exactly that qualifier elsewhere in
    // the container, or resolution fails at runtime.
    factory<GetProfilePictureUrlUseCase> { GetProfilePictureUrlUseCaseImpl(get(named("GLOBAL_API_CLIENT_USER")), get(), get(named("USER_CREDENTIALS_REPO"))) }
    factoryOf(::GetEshopApiUrlUseCaseImpl) { bind<GetEshopApiUrlUseCase>() }

    // BP
    factory { CumulusBonusPointsRemoteDataSourceImpl(get(named("GLOBAL_API_CLIENT_USER_KPI")), get(), get()) }
    // Uses the KPI client like the Cumulus source, while the Orisales source below uses the plain
    // user client with one fewer dependency.
    factory { MatureMarketBonusPointsRemoteDataSourceImpl(get(named("GLOBAL_API_CLIENT_USER_KPI")), get(), get()) }
    factory { OrisalesBonusPointsRemoteDataSourceImpl(get(named("GLOBAL_API_CLIENT_USER")), get()) }

    // Database
    single {
        // `get()` supplies the Android Context. If the schema version changes and no migration
        // exists, Room drops and recreates the tables, so all cached rows are lost.
        Room.databaseBuilder(get(), MyPageDatabase::class.java, "MYPAGE_DATABASE")
            .fallbackToDestructiveMigration()
            .build()
    }
    // Each DAO is a singleton taken from the same single database instance, so all DAOs share one
    // connection pool.
    single<MyPageLinksDBDao> { get<MyPageDatabase>().myPageLinksDao() }
    single<BeautyPointsDBDao> { get<MyPageDatabase>().beautyPointsKpiDao() }
    single<CurrentPeriodDBDao> { get<MyPageDatabase>().currentPeriodDao() }
    single<PeriodsDBDao> { get<MyPageDatabase>().periodsDao() }
    single<SuccessPlanDbDao> { get<MyPageDatabase>().successPlanDbDao() }
    single<MatureMarketChartsDbDao> { get<MyPageDatabase>().matureMarketChartsDbDao() }

    // MyPageLinks
    singleOf(::MyPageLinksRepositoryImpl) { bind<MyPageLinksRepository>() }
    // This is a factory, so each lookup creates a new remote data source instance.
    factory<MyPageLinksRemoteDataSource> {
        MyPageLinksRemoteDataSourceImpl(get(named("GLOBAL_API_CLIENT_USER")), get())
    }

    // CurrentPeriod
    single<CurrentPeriodRemoteDataSource> {
        CurrentPeriodRemoteDataSourceImpl(
            get(named("GLOBAL_API_CLIENT_USER")), get()
        )
    }
    // Both repositories are singletons, so any state they keep in memory persists for the life of
    // the container.
    singleOf(::BeautyPointsRepositoryImpl) { bind<BeautyPointsRepository>() }
    singleOf(::CurrentPeriodRepositoryImpl) { bind<CurrentPeriodRepository>() }


    // Online Links
    factory<CampaignsRemoteDataSource> {
        CampaignsRemoteDataSourceImpl(
            get(named("GLOBAL_API_CLIENT_USER")),
            get(),
        )
    }
}
