/*
 * Registers a Koin module for the brand feature. One Room database supplies the DAO, and a named
 * Apollo client plus the market selection repository build the remote data source. The
 * repository's constructor arguments are resolved from these singletons.
 */
package cz.mitalor.feature.item.brand

import android.content.Context
import androidx.room.Room
import com.apollographql.apollo.ApolloClient
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.item.brand.domain.repository.BrandRepository
import cz.mitalor.feature.item.brand.data.database.BrandsDatabase
import cz.mitalor.feature.item.brand.data.datasource.local.BrandsDBDao
import cz.mitalor.feature.item.brand.data.datasource.remote.BrandRemoteDataSource
import cz.mitalor.feature.item.brand.data.datasource.remote.BrandRemoteDataSourceImpl
import cz.mitalor.feature.item.brand.domain.repository.BrandRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val brandsDataModule: Module = module {
    single<BrandsDatabase> {
        // When the schema version changes and no migration exists, the database is dropped and
        // recreated, so locally stored brands can be lost.
        Room.databaseBuilder(
            get<Context>(),
            BrandsDatabase::class.java,
            "brandsDatabase"
        ).fallbackToDestructiveMigration()
            .build()
    }
    single<BrandsDBDao> {
        // Taking the DAO from the database singleton means every consumer shares that one database
        // instance.
        get<BrandsDatabase>().brandsDao()
    }
    single<BrandRemoteDataSource> {
        // Resolution fails when this is first created if no ApolloClient is registered under the
        // qualifier "apollo_client".
        BrandRemoteDataSourceImpl(
            get<ApolloClient>(named("apollo_client")),
            get<MarketSelectionRepository>()
        )
    }
    // singleOf fills the constructor from this graph and exposes the instance under the
    // BrandRepository interface.
    singleOf(::BrandRepositoryImpl) { bind<BrandRepository>() }
}
