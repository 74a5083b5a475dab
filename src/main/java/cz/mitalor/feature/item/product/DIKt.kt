/*
 * Registers the product feature's dependencies with Koin: one Room database, the DAOs taken from
 * it, Apollo-backed remote sources, repositories exposed through their interfaces, and a use case.
 * Koin builds each single on its first lookup.
 */
package cz.mitalor.feature.item.product

import androidx.room.Room
import cz.mitalor.feature.item.product.data.database.ProductsDatabase
import cz.mitalor.feature.item.product.data.datasource.local.ConceptsDBDao
import cz.mitalor.feature.item.product.data.datasource.local.ProductPricesDBDao
import cz.mitalor.feature.item.product.data.datasource.local.ProductsDBDao
import cz.mitalor.feature.item.product.data.datasource.remote.ConceptRemoteDataSource
import cz.mitalor.feature.item.product.data.datasource.remote.ConceptRemoteDataSourceImpl
import cz.mitalor.feature.item.product.data.datasource.remote.PriceRemoteDataSource
import cz.mitalor.feature.item.product.data.datasource.remote.PriceRemoteDataSourceImpl
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.repository.ConceptRepositoryImpl
import cz.mitalor.feature.item.product.domain.repository.PriceRepository
import cz.mitalor.feature.item.product.domain.repository.PriceRepositoryImpl
import cz.mitalor.feature.item.product.domain.usecase.GetConceptCodeFromProductCodeUseCase
import cz.mitalor.feature.item.product.domain.usecase.GetConceptCodeFromProductCodeUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val productDataModule: Module = module {
    single<ProductsDatabase> {
        // Room needs a Context here, so some other module must register one. With destructive
        // fallback, a schema version change that has no migration drops and recreates the tables,
        // so stored products are lost.
        Room
            .databaseBuilder(
                get(),
                ProductsDatabase::class.java,
                "productDatabase"
            )
            .fallbackToDestructiveMigration()
            .build()
    }
    // All three DAOs come from the same database singleton.
    single<ConceptsDBDao> { get<ProductsDatabase>().conceptsDao() }
    single<ProductsDBDao> { get<ProductsDatabase>().productsDao() }
    single<ProductPricesDBDao> { get<ProductsDatabase>().productPricesDao() }
    // The qualifier must match the name the Apollo client was registered under, or resolution
    // fails at runtime.
    single<ConceptRemoteDataSource> { ConceptRemoteDataSourceImpl(get(named("apollo_client")), get()) }
    single<PriceRemoteDataSource> { PriceRemoteDataSourceImpl(get(named("apollo_client")), get()) }
    // Other classes must request the interface, not the implementation.
    singleOf(::ConceptRepositoryImpl) { bind<ConceptRepository>() }
    singleOf(::PriceRepositoryImpl) { bind<PriceRepository>() }
    // A factory creates a new use case on every lookup, unlike the singles above.
    factory<GetConceptCodeFromProductCodeUseCase> { GetConceptCodeFromProductCodeUseCaseImpl(get(named("apollo_client")), get()) }
}
