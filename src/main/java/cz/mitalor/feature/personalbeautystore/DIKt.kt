/*
 * Koin module that wires the personal beauty store feature: use cases, repositories, remote data
 * sources and a Room database with its DAOs. Use cases are factories, so each injection gets a new
 * instance. Repositories, data sources, the database and the DAOs are singletons shared for the
 * container's lifetime. Both DAO definitions resolve the same database singleton.
 */
package cz.mitalor.feature.personalbeautystore

import androidx.room.Room
import cz.mitalor.feature.personalbeautystore.data.database.PbsDatabase
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsDBDao
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsOADBDao
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.AAPbsRemoteDataSource
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.AAPbsRemoteDataSourceImpl
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.OAPBSProfilePhotoUrlRemoteDataSource
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.OAPBSProfileUrlRemoteDataSourceImpl
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.OAPbsRemoteDataSource
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.OAPbsRemoteDataSourceImpl
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepositoryImpl
import cz.mitalor.feature.personalbeautystore.domain.repository.OAPersonalBeautyStoreRepository
import cz.mitalor.feature.personalbeautystore.domain.repository.OAPersonalBeautyStoreRepositoryImpl
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetLandingPBSModel
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetLandingPBSModelImpl
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetPBSUrlUseCase
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetPBSUrlUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The Koin container that loads this module must also provide every unqualified and named
 * dependency the get() calls ask for, or resolution fails when a definition is first requested.
 */
fun pbsModule() = module {
    factoryOf(::GetLandingPBSModelImpl) { bind<GetLandingPBSModel>() }

    factoryOf(::GetPBSUrlUseCaseImpl) { bind<GetPBSUrlUseCase>() }

    // singleOf builds the implementation from its constructor, resolving each parameter by type,
    // and bind also registers it under the interface.
    singleOf(::AAPersonalBeautyStoreRepositoryImpl) { bind<AAPersonalBeautyStoreRepository>() }

    singleOf(::OAPersonalBeautyStoreRepositoryImpl) { bind<OAPersonalBeautyStoreRepository>() }

    // The first argument is the definition qualified as "apollo_client"; the second is resolved by
    // parameter type alone.
    single<AAPbsRemoteDataSource> { AAPbsRemoteDataSourceImpl(get(named("apollo_client")), get()) }
    single<OAPbsRemoteDataSource> {
        OAPbsRemoteDataSourceImpl(
            get(),
            get(),
            get(),
            get(),
            get(named("GLOBAL_API_CLIENT_USER_CACHED"))
        )
    }

    single<OAPBSProfilePhotoUrlRemoteDataSource> {
        OAPBSProfileUrlRemoteDataSourceImpl(
            get(),
            get(named("GLOBAL_API_CLIENT_USER_CACHED"))
        )
    }

    single {
        // get() supplies the Context Room needs, and the string is the database file name.
        Room.databaseBuilder(
            get(),
            PbsDatabase::class.java,
            "PBS_DATABASE_NAME"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    single<PbsDBDao> { get<PbsDatabase>().pbsDao() }
    single<PbsOADBDao> { get<PbsDatabase>().pbsOADao() }
}
