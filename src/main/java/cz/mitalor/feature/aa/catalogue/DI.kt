/*
 * Registers the catalogue feature's Koin bindings so that a Room database, its two DAOs, a remote
 * catalogue source, four repositories and a use case can be injected. The database and DAOs are
 * singletons, so all repositories share one database instance. The remote source and the use case
 * are factories, built anew on each lookup.
 */
package cz.mitalor.feature.aa.catalogue

import android.content.Context
import androidx.room.Room
import cz.mitalor.feature.aa.catalogue.data.database.CatalogueDatabase
import cz.mitalor.feature.aa.catalogue.data.datasource.remote.CurrentCatalogueRemoteDataSource
import cz.mitalor.feature.aa.catalogue.data.datasource.remote.CurrentCatalogueRemoteDataSourceImpl
import cz.mitalor.feature.aa.catalogue.domain.repository.CatalogueMultipleActionsRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.CatalogueMultipleActionsRepositoryImpl
import cz.mitalor.feature.aa.catalogue.domain.repository.CataloguePagesRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.CataloguePagesRepositoryImpl
import cz.mitalor.feature.aa.catalogue.domain.repository.CatalogueValidityRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.CatalogueValidityRepositoryImpl
import cz.mitalor.feature.aa.catalogue.domain.repository.SeenCatalogueRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.SeenCatalogueRepositoryImpl
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetAdapterCatalogueDetailPagesModelUseCase
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetAdapterCatalogueDetailPagesModelUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Data layer of the catalogue screens: the Room cache of the current catalogue, its GraphQL
 * sources and the repositories built on them. The database opens on first lookup.
 */
fun catalogueDataModule() = module(createdAtStart = false) {
    // get<Context>() needs a Context already registered in the Koin graph; without one, resolution
    // fails at the first lookup.
    single {
        // No migrations are given, so a schema version change recreates the cached catalogue.
        Room.databaseBuilder(get<Context>(), CatalogueDatabase::class.java, "catalogueDatabase")
            .fallbackToDestructiveMigration()
            .build()
    }
    single { get<CatalogueDatabase>().catalogueDao() }
    single { get<CatalogueDatabase>().seenCatalogueDao() }

    factory<CurrentCatalogueRemoteDataSource> {
        // Both this source and the validity repository need a client registered under exactly this
        // name; an unnamed client would not match.
        CurrentCatalogueRemoteDataSourceImpl(get(named("apollo_client")), get(), get())
    }
    single<CatalogueValidityRepository> { CatalogueValidityRepositoryImpl(get(named("apollo_client")), get()) }
    // singleOf fills constructor parameters by type, and bind adds the interface as a lookup key
    // for the same single instance.
    singleOf(::CataloguePagesRepositoryImpl) { bind<CataloguePagesRepository>() }
    singleOf(::SeenCatalogueRepositoryImpl) { bind<SeenCatalogueRepository>() }
    single<CatalogueMultipleActionsRepository> {
        // The last argument is a lambda, so the Context is looked up each time the repository
        // calls it, not once here.
        CatalogueMultipleActionsRepositoryImpl(get(), get(), get(), get(), get(), { get<Context>() })
    }
    factoryOf(::GetAdapterCatalogueDetailPagesModelUseCaseImpl) { bind<GetAdapterCatalogueDetailPagesModelUseCase>() }
}
