/*
 * Registers the landing feature's data-layer bindings in a Koin module. Firebase Remote Config and
 * its fetch settings feed one shared remote-config data source. A Room database for search queries
 * exposes one shared DAO, which the search repository combines with an Apollo client looked up by
 * name. Definitions resolve lazily, so the database is built only when the DAO or repository is
 * first injected.
 */
package cz.mitalor.feature.aa.landing

import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import cz.mitalor.feature.aa.landing.data.database.SearchQueriesDatabase
import cz.mitalor.feature.aa.landing.data.datasource.RemoteConfigDataSource
import cz.mitalor.feature.aa.landing.data.datasource.remote.FirebaseRemoteConfigDataSource
import cz.mitalor.feature.aa.landing.data.repository.PersonalBeautyStoreSeenRepositoryImpl
import cz.mitalor.feature.aa.landing.data.repository.SearchRepositoryImpl
import cz.mitalor.feature.aa.landing.domain.repository.PersonalBeautyStoreSeenRepository
import cz.mitalor.feature.aa.landing.domain.repository.SearchRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun landingDataModule(): Module = module {

    // Each injection calls getInstance again; the single data source below keeps whichever
    // instance it received first.
    factory { FirebaseRemoteConfig.getInstance() }
    factory {
        // With these settings, Remote Config allows at most one fetch every 30 seconds.
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30)
            .build()
    }
    singleOf(::FirebaseRemoteConfigDataSource) { bind<RemoteConfigDataSource>() }

    factoryOf(::PersonalBeautyStoreSeenRepositoryImpl) { bind<PersonalBeautyStoreSeenRepository>() }

    single {
        // If the schema version changes without a matching migration, Room drops and recreates the
        // database, so saved search queries are lost.
        Room.databaseBuilder(
            get(),
            SearchQueriesDatabase::class.java,
            "searchQueriesDatabase"
        ).fallbackToDestructiveMigration()
            .build()
    }
    single { get<SearchQueriesDatabase>().searchQueriesDao() }

    single<SearchRepository> {
        SearchRepositoryImpl(
            client = get(named("apollo_client")),
            searchQueriesDBDao = get(),
            marketSelectionRepository = get(),
            mapConceptModelsToConceptItemModelsUseCase = get(),
            conceptRepository = get()
        )
    }
}
